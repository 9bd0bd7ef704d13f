package app.ui.base.binding2

import support.event.ChangeListener

// 收到 true 时关闭所持有的 Activity
class FinishObserver<T>(private val owner: BaseBindingVmActivity<*, *>) : ChangeListener<Boolean> {
    override fun onChanged(data: Boolean?) {
        if (data == true) {
            owner.finish()
        }
    }
}
