package app.ui.base.binding2

import app.lib.mvvm.core.base.arch.vm.CoreViewModel
import app.base.value.NoValue
import support.event.Cache2

/**
 * BaseViewModel - ViewModel 基类
 *
 * 职责：
 * - 提供通用的事件机制
 *   - vmEvent: 用于隐藏加载状态
 *   - finishEvent: 用于关闭页面
 */
abstract class BaseViewModel : CoreViewModel() {

    /**
     * 加载状态/虚拟事件
     *
     * 用于隐藏加载状态等虚拟事件。
     * View 层可以观察此事件来更新加载状态 UI。
     */
    val vmEvent = Cache2<NoValue>()

    /**
     * 关闭页面事件
     *
     * 用于触发页面关闭操作，值为 true 时关闭页面。
     */
    val finishEvent = Cache2<Boolean>()
}
