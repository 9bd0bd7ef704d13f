/*
 * Entry for a multi-type list adapter: item type defaults to 1, text starts empty, path and
 * listener start null.
 */
package ad.status.model

import app.view.config.host.PopupListener
import com.chad.library.adapter.base.entity.MultiItemEntity

class AdItem(override val itemType: Int = 1) : MultiItemEntity {
    var text = ""
    var path: String? = null
    var listener: PopupListener? = null
}
