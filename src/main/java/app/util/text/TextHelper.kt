package app.util.text

import app.catalog.model.BookRecord

object TextHelper {
  // Uses the description, falling back to the isbn when it is missing or empty
  @JvmStatic
  fun firstNonEmpty(record: BookRecord): String? {
    record.description?.let {
      if(it.isNotEmpty()) {
        return it
      }
    }
    return record.isbn
  }
}
