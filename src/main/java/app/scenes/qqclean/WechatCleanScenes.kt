/*
 * Builds a cleaner-category scene card whose text comes from a scan run in a coroutine.
 * createCachedState supplies the card's starting SceneItem. tryShow navigates to a route and
 * resets that state when checkAndRun reports that the card may show. onResult totals the scan
 * output, decides whether to dismiss the card, and writes styled content and a summary into the
 * cached state. The callback runs only after those fields are set, so callers should read the
 * cached state from inside it.
 */
package app.scenes.qqclean

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.call.chain.ChainBuilder
import app.call.hub.ChannelHub
import app.codec.base64.StringLookup
import app.codec.ByteStrings
import app.config.model.SceneItem
import app.nav.route.RouterNavigator
import app.scene.R
import scenes.guide.ScenesLandingBase
import app.storage.cache.ScopeHelper
import app.text.ViewUtils
import app.base.format.FileSizeFormatter
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 微信清理 卡片
 */
class WechatCleanScenes : ScenesLandingBase() {


    override fun getIconRes(): Int  = R.drawable.ic_wechat_function

    override fun createCachedState(): SceneItem {
        (400..700).random()

        return SceneItem(
            21,
            StringLookup.decode(byteArrayOf(), 169),
            ByteStrings.decode(byteArrayOf(), 58),
            ByteStrings.decode(byteArrayOf(), 237),
            "",
            ByteStrings.decode(byteArrayOf(), 241),
            StringLookup.decode(byteArrayOf(), 147),
            "",
            ByteStrings.decode(byteArrayOf(), 65),
            category = SceneCategory.CLEANER)
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            // Adds six ids to the parent's exclusion list; 21 is also the first argument passed to
            // SceneItem in createCachedState.
            addAll(listOf(21, 100, 1, 10, 8, 16))
        }
    }

    override fun tryShow(context: Context): Boolean {
        checkAndRun(context) { show ->
            if (show) {
                RouterNavigator.navigateWithCallback(context, StringLookup.decode(byteArrayOf(), 153)) { }
                resetCachedState()
            }
        }
        // The returned value does not depend on the show flag passed to the lambda.
        return true
    }


    override fun onResult(callback: (() -> Unit)?) {
        var totalSize = 0L
        var totalCount = 0L
        ScopeHelper.launch {
            // Each group adds its timestamp value to totalSize, and each entry adds its tag count
            // to totalCount; null entries or tags add nothing.
            ChannelHub.getInstance().executeSuspend(ChainBuilder.buildLight(flag = true)) { group ->
                totalSize += group.timestamp
                group.entries?.forEach { entry -> totalCount += entry.tags?.size ?: 0 }
            }

            // Either check alone sets dismissed, and neither clears it.
            if (!isPackageInstalled(2)) {
                dismissed = true
            }
            // For example, a total of 1,024,000 dismisses the card, while 1,024,001 passes this
            // check.
            if (totalSize <= 1024000L) {
                dismissed = true
            }
            val summary = FileSizeFormatter.formatValue(totalSize) + FileSizeFormatter.formatUnit(totalSize)
            val cached = getCachedState()
            // A zero total uses fixed text without a size; otherwise the formatted size is
            // inserted into a template.
            val summaryString = if (totalSize == 0L) {
                StringLookup.decode(byteArrayOf(), 202)
            } else {
                val builder = StringBuilder()
                ViewUtils.appendDecoded(byteArrayOf(), 30, builder, summary)
                ViewUtils.finishDecoded(byteArrayOf(), 158, builder)
            }

            val colorStr = summary.toString()
            val color = Color.parseColor(StringLookup.decode(byteArrayOf(), 18))

            // Enlarge, colour and embolden the size part of the hint text
            val spannable = SpannableString(summaryString)
            if (color != 0) {
                // Only the first occurrence is styled; if the size text is absent, indexOf gives
                // -1 and nothing is styled.
                val start = summaryString.indexOf(colorStr)
                if (start >= 0) {
                    val end = colorStr.length + start
                    // The value 30 with true sets an absolute size in density-independent pixels.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    ViewUtils.setColorSpan(color, spannable, start, colorStr.length + start, 33)
                    ViewUtils.setStyleSpan(1, spannable, start, colorStr.length + start, 33)
                }
            }
            cached.content = spannable
            // When the manager reports that it is empty, fixed text replaces the size-and-count
            // text.
            getCachedState().summary = if (ScenesManager.getInstance().isEmpty()) StringLookup.decode(byteArrayOf(), 15) else buildSizeText(totalSize,totalCount)
            callback?.invoke()
        }
    }
}
