/*
 * Holds a RecordEntity typed as Any; the private setter keeps item at its constructor value.
 */
package app.gallery.job.recycled

import app.data.model.RecordEntity

class RecycledJobHolder(i: RecordEntity) {
    var item: Any = i
        private set
}
