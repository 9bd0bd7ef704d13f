/*
 * Defines the phone-screen popup scene. createInstance builds its form entry at position 25. When
 * the module for LaunchActions.actionResult is a RefreshingAdProvider, checkAvailable writes a
 * summary that shows retryCount minus one, coloured and bold. The scene is always reported as
 * available, has no preview and uses a fixed drawable icon.
 */
package app.news.popup

import app.client.core.main.R
import app.navigation.launch.LaunchActions
import app.devicecheck.reporter.PluginManager
import app.ads.refresh.RefreshingAdProvider
import app.ads.data.FormEntry
import app.ads.data.NamedGroup
import app.scene.registry.Scene
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import android.graphics.Color
import android.text.SpannableString
import app.codec.ByteStrings

/**
 * Phone screen popup entry.
 */
class PhoneScreenPopup : Scene() {

    override fun createInstance(): FormEntry {
        val pop = FormEntry(
            9,
            Base64Decoder.decodeBase64(byteArrayOf(), 22),
            "",
            "",
            Base64Decoder.decodeBase64(byteArrayOf(), 73),
            Base64Decoder.decodeBase64(byteArrayOf(), 254),
            ByteStrings.decrypt(byteArrayOf(), 27),
            "",
            "",
            false
        )
        // The position is set after construction, not passed to the FormEntry constructor.
        pop.position = 25
        return pop
    }

    override suspend fun checkAvailable(ui: Any?): Boolean {
        val pm = PluginManager.instance
        val module = pm.getModule(LaunchActions.actionResult)
        if (module is RefreshingAdProvider) {
            // For retryCount 3 the prefix starts with "2" and decoded text follows. If retryCount
            // is 0, the number is -1.
            val prefix = TextHelper.appendDecodedAndBuild(
                byteArrayOf(),
                32,
                StringBuilder().append(module.retryCount - 1)
            )

            val scene = getCachedScene()
            // indexOf styles the first match. If the decoded lead text already contains the
            // prefix, the earlier occurrence is styled instead of the appended one.
            val content = "${ByteStrings.decrypt(byteArrayOf(), 184)}$prefix"
            val color = Color.parseColor(Base64Decoder.decodeBase64(byteArrayOf(), 58))
            val keys = arrayOf(prefix)
            val summary = SpannableString(content)
            // colour and embolden each key found in the content.
            if (color != 0) {
                for (key in keys) {
                    val start = content.indexOf(key)
                    // A key that is missing stops the loop instead of skipping to the next key.
                    if (start < 0) {
                        break
                    }
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and the style 1 below is
                    // Typeface.BOLD. Both spans cover the same start and end.
                    TextHelper.setColorSpan(color, summary, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, summary, start, key.length + start, 33)
                }
            }
            // The summary is set only in the provider branch, so any other module leaves the
            // cached scene unchanged.
            scene.setSummary(summary)
        }
        return true
    }

    override fun getPreview(): NamedGroup? {
        return null
    }

    override fun getIconResId(): Int
        = R.drawable.img_pop_phone_screen
}
