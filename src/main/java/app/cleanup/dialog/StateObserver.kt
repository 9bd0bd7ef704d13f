/*
 * Shows or hides the recycle confirm dialog's content view according to the status of each record
 * it receives.
 */
package app.cleanup.dialog

import ad.view.model.AdRecord
import app.cache.model.ResultCallback
import android.view.View

class StateObserver<T>(
    private val target: RecycleConfirmDialog
) : ResultCallback<Any?> {
    override fun accept(adRecord: Any?) {
        // A null value or one that is not an AdRecord makes this cast fail.
        val record = adRecord as AdRecord<*>
        // 按状态枚举的序号切换内容区的显示
        when (record.status.ordinal) {
            3 -> target.binding.contentView.visibility = View.VISIBLE
            7 -> target.binding.contentView.visibility = View.GONE
            else -> Unit // 其他状态忽略
        }
    }
}
