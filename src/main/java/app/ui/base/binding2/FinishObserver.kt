/*
 * Lets an activity close itself when its view model's finish event posts a Boolean.
 */
package app.ui.base.binding2

import androidx.lifecycle.Observer

// 收到 true 时关闭所持有的 Activity
class FinishObserver<T>(private val owner: BaseBindingVmActivity<*, *>) : Observer<Boolean?> {
    override fun onChanged(data: Boolean?) {
        // Null and false leave the activity open.
        if (data == true) {
            owner.finish()
        }
    }
}
