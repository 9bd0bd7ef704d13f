/*
 * Wraps a RecordEntity as an untyped item that only this class can reassign.
 */
package app.gallery.job.recycled

import app.data.model.RecordEntity

class RecycledItemHolder(i: RecordEntity) {
    var item: Any = i
        private set
}
