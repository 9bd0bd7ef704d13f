/*
 * Filters the app list of AppInstallTimeFragment whenever the search text changes and hands the
 * result to submitApps. Empty text submits every app, sorted through sortAppSet with a key picked
 * by tab flag 5; other text keeps only matching apps.
 */
package app.appmanager.ui

import androidx.lifecycle.Observer
import app.codec.base64.Base64Decoder
import app.data.model.info.AppInfo
import java.util.Locale
import app.codec.ByteStrings

/**
 * 搜索文本观察者
 * 用于监听搜索文本变化并更新应用列表数据
 */
class SearchObserver(val owner : AppInstallTimeFragment) : Observer<Any?> {

    /**
     * 当搜索文本发生变化时回调的方法
     * @param any 搜索文本（可为空）
     */
    override fun onChanged(any: Any?) {
        val text = any as String?
        val items = owner.viewModel.apps.value
        val searchSet: MutableSet<AppInfo> = mutableSetOf() // 全部应用集合
        val data: MutableSet<AppInfo> = mutableSetOf() // 过滤结果集合
        if (items != null) { searchSet.addAll(items) }
        // A null or empty app list submits an empty set and skips sorting.
        if (items == null || items.isEmpty()) { owner.submitApps(data);return }
        if (text.isNullOrEmpty()) {
            if (owner.viewModel.tabState.value?.get(5) == true) {
                val content = ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 186)
                owner.sortAppSet(searchSet, content)
            } else {
                val content=Base64Decoder.decodeBase64WithKey(byteArrayOf(), 213)
                owner.sortAppSet(searchSet, content) }
            owner.submitApps(searchSet); return
        }
        for (item in items) {
                // Matching ignores case because both sides are lowercased with Locale.CHINA, so
                // text "Beta" keeps an app whose versionName is "2.0-beta".
                if (item.versionName!!.lowercase(Locale.CHINA).contains(text!!.lowercase(Locale.CHINA))
                ) { data.add(item) } }
        owner.submitApps(data)
    }
}
