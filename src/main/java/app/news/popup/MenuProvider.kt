package app.news.popup

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.core.base.feature.apps.repository.AppRepository
import app.ads.data.AppInfo
import app.ads.data.FormEntry
import app.ads.data.NamedBlock
import app.ads.data.NamedGroup
import app.scene.registry.Scene
import app.ui.scenes.prelaunch.PreAppInstallFragment
import app.cache.model.StatusCallback
import app.crash.Log2
import app.crash.ProcessUtils
import guard.text.TextDecoder
import app.view.common.text.span.style.SpanUtils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.codec.StringDecoder

class MenuProvider : Scene() {

    val selectedItem = AtomicReference<AppInfo?>()

    override fun createInstance(): FormEntry {
        return FormEntry(
            6,
            TextDecoder.decode(byteArrayOf(), 180),
            StringDecoder.decode(byteArrayOf(), 103),
            "",
            TextDecoder.decode(byteArrayOf(), 251),
            TextDecoder.decode(byteArrayOf(), 85),
            SpanUtils.highlight(
                TextDecoder.decode(byteArrayOf(), 252),
                arrayOf<String>(),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 22))
            ),
            StringDecoder.decode(byteArrayOf(), 21),
            StringDecoder.decode(byteArrayOf(), 5),
        ).apply {
            priority = 20
        }
    }

    override suspend fun checkAvailable(input: Any?): Boolean {
        Log2.logInfo(StringDecoder.decode(byteArrayOf(), 85), TextDecoder.decode(byteArrayOf(), 167) + input)
        val title = input as? String
        if (title.isNullOrEmpty()) return false

        // Look up the app with the given title off the main thread
        return withContext(Dispatchers.IO) {
            val item = AppRepository.loadApps().find { it.title == title }
            if (item != null) {
                selectedItem.set(item)
                host().query(item.name + StringDecoder.decode(byteArrayOf(), 122))
                true
            } else {
                false
            }
        }
    }

    override fun createFragment(dismiss: StatusCallback<Fragment, Boolean>): Fragment {
        val fragment = PreAppInstallFragment()
        fragment.dismissCallback = dismiss
        return fragment
    }

    override fun getPreview(): NamedGroup {
        val actions = mutableListOf<NamedBlock>()
        actions.add(NamedBlock(StringDecoder.decode(byteArrayOf(), 184)) {
            ProcessUtils.killBackgroundApps()
            delay(700)
            true
        })
        actions.add(NamedBlock(StringDecoder.decode(byteArrayOf(), 56)) {
            withContext(Dispatchers.IO) { clearCache() }
            delay(700)
            true
        })
        actions.add(NamedBlock(StringDecoder.decode(byteArrayOf(), 35)) {
            delay(700)
            true
        })
        return NamedGroup(TextDecoder.decode(byteArrayOf(), 240), "", actions)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 92)
        }
    }
}
