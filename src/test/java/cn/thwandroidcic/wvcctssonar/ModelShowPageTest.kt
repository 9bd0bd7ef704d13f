package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.face.model.ParcelableRecord
import app.module.background.ui.databinding.ChangeBgFragmentModelShowBinding
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.molule_change_background.view.fragment.ModelShowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J24's model page (/change/background/model/show), opened by its route with a template tab's cards and the chosen
 * position (under hidden keys: the test passes the decoder's tokens): it shows the chosen template's name and one
 * pager page per template, a page switch shows that template's name, and "make" (permissions granted: the hidden
 * list is empty) asks ARouter for the editor under a hidden route, which ARouter refuses (to RxJava's error hook: the
 * permission answer's subscription has no error handler).
 */
@RunWith(RobolectricTestRunner::class)
class ModelShowPageTest {
    private fun key(k: Int) = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), k)

    private fun card(name: String, url: String) = ParcelableRecord("1", "1", url, name, "3", "4", 300, 400)

    @Test
    fun modelShowPageShowsTheTemplatesAndAsksForTheEditor() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/change/background/model/show")
            .withInt(key(86), 1)
            .withInt(key(38), 1)
            .withParcelableArrayList(key(235), arrayListOf(card("Hill", "file:///hill.png"), card("Frame", "file:///frame.png")))
            .navigation(host) as ModelShowFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.binding as ChangeBgFragmentModelShowBinding

        assertEquals("Frame", binding.tvTitle.text.toString())
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        assertEquals(1, binding.viewPager.currentItem)

        binding.viewPager.setCurrentItem(0, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hill", binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, binding.btnMake.visibility)

        val crashLog = RxJavaPlugins.getErrorHandler()
        var failure: Throwable? = null
        RxJavaPlugins.setErrorHandler { failure = it } // the permission answer's Rx chain has no error handler
        try {
            binding.btnMake.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            RxJavaPlugins.setErrorHandler(crashLog)
        }
        assertNotNull(generateSequence(failure) { it.cause }.firstOrNull { it is HandlerException })
    }
}
