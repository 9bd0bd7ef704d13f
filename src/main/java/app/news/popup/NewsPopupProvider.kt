/*
 * Supplies a scene whose form entry is built from decoded strings and whose preview is a group of
 * three named steps. The first step kills background apps and writes the returned count, followed
 * by decoded text, into the cached scene's tag. The other two steps only wait. Every step pauses
 * 700 milliseconds and then returns true.
 */
package app.news.popup

import app.ad.ui.NewsConstants
import app.ads.data.FormEntry
import app.ads.data.NamedBlock
import app.ads.data.NamedGroup
import app.codec.base64.Base64Decoder
import app.crash.ProcessUtils
import app.scene.registry.Scene
import app.text.TextHelper
import app.runtime.async.core.internal.util.CoroutineUtils
import app.codec.ByteStrings

class NewsPopupProvider : Scene() {
    /**
     * 创建本场景的表单项。
     */
    public override fun createInstance(): FormEntry {
        return FormEntry(
            1,
            ByteStrings.returnOrEmpty(byteArrayOf(), 31),
            ByteStrings.returnOrEmpty(byteArrayOf(), 36),
            "",
            ByteStrings.returnOrEmpty(byteArrayOf(), 222),
            ByteStrings.returnOrEmpty(byteArrayOf(), 146),
            ByteStrings.returnOrEmpty(byteArrayOf(), 61),
            ByteStrings.returnOrEmpty(byteArrayOf(), 115),
            ""
        ).apply {
            // Set after construction, so it replaces whatever position the constructor assigned.
            position = 7
        }

    }

    /**
     * 预览步骤：第一步执行 [ProcessUtils.killBackgroundApps] 并显示其结果，
     * 每一步都等待 700 毫秒后返回 true。
     */
    public override fun getPreview(): NamedGroup {
        val list = ArrayList<NamedBlock>()
        list.add(NamedBlock(ByteStrings.returnOrEmpty(byteArrayOf(), 77)) {
            val deleted = ProcessUtils.killBackgroundApps()
            val entry = getCachedScene()
            val builder = StringBuilder()
            // The count from killBackgroundApps is appended together with decoded text, and a
            // second decoded suffix completes the tag string.
            TextHelper.appendDecodedIntAlt(byteArrayOf(), 90, builder, deleted)
            entry.setTag(
                builder.append(
                    ByteStrings.returnOrEmpty(byteArrayOf(), 210)
                ).toString()
            )
            CoroutineUtils.delay(700L)
            true
        })

        list.add(NamedBlock(ByteStrings.returnOrEmpty(byteArrayOf(), 103)) {
            CoroutineUtils.delay(700L)
            true
        })

        list.add(NamedBlock(ByteStrings.returnOrEmpty(byteArrayOf(), 112)) {
            CoroutineUtils.delay(700L)
            true
        })

        // The group title comes from the keyed Base64 decoder, unlike the step titles, which come
        // from ByteStrings.
        return NamedGroup(
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 193), "", list
        )
    }

    override fun getIconResId() = NewsConstants.news_tp_pop_yxsdbm
}
