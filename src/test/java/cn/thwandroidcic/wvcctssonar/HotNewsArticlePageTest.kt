package cn.thwandroidcic.wvcctssonar

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import app.cache.model.StatusResult
import app.codec.StringDecoder
import app.news.article.ArticleActivity
import app.prirotor.listener.PopupHost
import app.ui.model.Target
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity
import fragment.navigation.NavigationRegistry
import org.junit.After
import support.text.StringCipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J26/J27: the hot-news search page, the hot-news page and the article page that they open. */
@RunWith(RobolectricTestRunner::class)
class HotNewsArticlePageTest {
    @After fun tearDown() {
        NavigationRegistry.instance.listeners.value = null
        HotWidgetProvider.setQuery("")
    }

    @Test
    fun hotSearchWordOpensItsArticle() {
        NavigationRegistry.instance.listeners.value = StatusResult(0, "", Target("source", "app-id"))
        val page = Robolectric.buildActivity(PriroTorActivity::class.java).setup().get()
        page.binding.inputEdit.setText("word")
        page.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ArticleActivity::class.java.name, started.component!!.className)
        // the article's address: the news source's name, the separator (hidden) and the word
        assertTrue(started.extras!!.keySet().map { started.extras!!.get(it) }
            .contains("source" + StringCipher.decode(byteArrayOf(), 227) + "word"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun noNewsSourceKeepsTheSearchPage() {
        val page = Robolectric.buildActivity(PriroTorActivity::class.java).setup().get()
        page.binding.inputEdit.setText("word")
        assertFalse(page.submitQuery())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun hotSearchInputPutsTheWordOnTheWidget() {
        val page = Robolectric.buildActivity(PriroTorActivity::class.java).setup().get()
        page.binding.inputEdit.setText("word")
        page.binding.saveButton.performClick()
        assertEquals("word", HotWidgetProvider.getState().errorMessage)
        assertTrue(page.isFinishing)
    }

    @Test
    fun articleFromItsStart() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ArticleActivity.startActivity(from, "T", "http://127.0.0.1/news/1", 2, null)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // written under hidden keys #155/#47/#27, read under #194/#9/#41: the page finds no address and closes
        assertTrue(Robolectric.buildActivity(ArticleActivity::class.java, started).setup().get().isFinishing)
        val direct = Intent(RuntimeEnvironment.getApplication(), ArticleActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 194), "T")
            .putExtra(StringDecoder.decode(byteArrayOf(), 9), "http://127.0.0.1/news/1")
            .putExtra(StringDecoder.decode(byteArrayOf(), 41), 2)
        HotWidgetProvider.setQuery("word")
        val b = Robolectric.buildActivity(ArticleActivity::class.java, direct).setup().get()
        assertFalse(b.isFinishing)
        assertEquals("T", b.binding.titleText.text.toString())
        assertEquals("http://127.0.0.1/news/1", shadowOf(b.binding.webView).lastLoadedUrl)
        assertEquals("", HotWidgetProvider.getState().errorMessage)
        b.binding.closeButton.performClick()
        assertTrue(b.isFinishing)
    }

    @Test
    fun hotNewsPageHostsTheHotList() {
        val key = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 175)
        val start = Intent(RuntimeEnvironment.getApplication(), HotNewsActivity::class.java).putExtra(key, "first")
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java, start).setup()
        val page = controller.get()
        assertTrue(page.supportFragmentManager.fragments.any { it is PopupHost && it.arguments != null })
        // the running page given another keyword shows the list for that keyword
        controller.newIntent(Intent(start).putExtra(key, "second"))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = page.supportFragmentManager.fragments.filterIsInstance<PopupHost>().last().requireArguments()
        assertTrue(shown.keySet().any { shown.get(it) == "second" })
    }
}
