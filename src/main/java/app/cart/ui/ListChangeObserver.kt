/*
 * Reacts to each new list by writing its size into the holder's count view, using a different
 * prefix and suffix for each of two holder types. It then compares that size with holder.items to
 * set the select-all box drawable and isAllSelected. Both paths end by refreshing the holder's
 * adapter.
 */
package app.cart.ui

import android.widget.TextView
import app.cleaner.R
import app.cache.model.MediaFormat
import app.codec.base64.Base64Decoder.decodeBase64WithKey
import app.text.TextHelper.newBuilderForTextView
import app.text.TextHelper.newBuilderForView
import app.codec.StringDecoder.decodeByteString
import androidx.lifecycle.Observer

class ListChangeObserver<T> (    val holder: CleanupFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value throws NullPointerException here. The cast does not check element types.
        val list = (value as List<T>?)!!

        val type = holder.type
        if (type != decodeBase64WithKey(ByteArray(0), 59)) {
          // If the type matches neither decoded string, the count text is left unchanged.
          if (type == decodeByteString(ByteArray(0), 147)) {
            val countView: TextView = CleanupFragment.getBinding(holder).countView

            countView.text =   newBuilderForView(ByteArray(0), 248, countView)
                .append(decodeBase64WithKey(ByteArray(0), 28))
                .append(list.size)
                .append('个')
                .toString()

          }
        } else {
          val countView = CleanupFragment.getBinding(holder).countView

          countView.text =  newBuilderForTextView(ByteArray(0), 102, countView)
              .append(decodeBase64WithKey(ByteArray(0), 29))
              .append(list.size)
              .append('张')
              .toString()

        }

        // An empty list always counts as not all selected, even when holder.items is also empty.
        if (!list.isEmpty()) {
          val size = list.size
          val items: List<MediaFormat>? = holder.items
          // Only the sizes are compared: 3 of 3 items marks everything selected, while 2 of 3
          // falls through to the reset below.
          if (items != null && size == items.size) {
              val selectAllBox = CleanupFragment.getBinding(holder).selectAllBox
              selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            holder.isAllSelected = true
            holder.adapter.notifyDataSetChanged()
              // The return keeps the reset below from overwriting the selected state.
              return
          }
        }

          val selectAllBox = CleanupFragment.getBinding(holder).selectAllBox
          selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)

          holder.isAllSelected = false
          holder.adapter.notifyDataSetChanged()
    }
}
