package app.ui.base.binding2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.value.NoValue

/**
 * BaseViewModel - ViewModel 基类
 *
 * 职责：
 * - 提供通用的事件机制
 *   - vmEvent: 用于隐藏加载状态
 *   - finishEvent: 用于关闭页面
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * 加载状态/虚拟事件
     *
     * 用于隐藏加载状态等虚拟事件。
     * View 层可以观察此事件来更新加载状态 UI。
     */
    val vmEvent = MutableLiveData<NoValue>()

    /**
     * 关闭页面事件
     *
     * 用于触发页面关闭操作，值为 true 时关闭页面。
     */
    val finishEvent = MutableLiveData<Boolean>()

    /** Hides the page's loading state (through [vmEvent]). */
    fun dismissLoading() {
        vmEvent.value = NoValue()
    }

    /** Called when the model goes: a page's guide closes here. */
    open fun onGuideDestroy() {}

    override fun onCleared() {
        super.onCleared()
        onGuideDestroy()
    }
}
