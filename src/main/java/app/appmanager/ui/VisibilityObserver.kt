/*
 * Shows uninstallSizeText with the current search text only when that text is non-empty and starts
 * with neither of two decoded prefixes; in every other case the view is hidden.
 */
package app.appmanager.ui

import androidx.lifecycle.Observer
import android.view.View
import app.codec.base64.Base64Decoder
import app.manager.host.AppManagerHost
import app.codec.ByteStrings

/**
 * 可见性观察者
 * 用于监听搜索文本变化并更新卸载大小文本视图的可见性
 * @param owner 关联的应用管理宿主实例
 */
class VisibilityObserver(private val owner : AppManagerHost) : Observer<Any?> {

    /**
     * 当搜索文本发生变化时回调的方法
     * 根据搜索文本的内容来控制卸载大小文本视图的显示状态
     * @param any 搜索文本（可为空）
     */
    override fun onChanged(any: Any?) {
        val text = any as String?
        val tag = ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 202)
        // The checks read viewModel.searchText directly rather than the callback argument.
        val check = !owner.viewModel.searchText.value.equals("", false) &&
                !owner.viewModel.searchText.value!!.startsWith(tag)
        val tag2 = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 117)
        // For example, non-empty text beginning with tag2 passes check but still hides the view.
        if (check && !owner.viewModel.searchText.value!!.startsWith(tag2)
        ) {
            owner.uninstallSizeText.visibility = View.VISIBLE
            owner.uninstallSizeText.text=owner.viewModel.searchText.value
        } else {
            owner.uninstallSizeText.visibility = View.GONE
        }
    }
}
