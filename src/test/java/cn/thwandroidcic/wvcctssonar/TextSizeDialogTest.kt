package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.config.store.PreferenceStore
import app.quavilor.guide.seek.TextScaleDialogFragment
import app.speed.ui.SpeedViewModel
import app.ui.textscale.TextSizeScaler
import app.wx.config.CacheConfig
import app.reader.viewmodel.ReaderViewModel
import app.reader.viewmodel.ResponseConsumer
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The text-size dialog (app/quavilor/guide/seek; nothing built opens it): its seek bar starts at the app's text-size
 * level in force and sets a new one, which the app's text scalers follow and the preference store keeps; its button
 * confirms and closes. Also the reader model's stored-state rule.
 */
@RunWith(RobolectricTestRunner::class)
class TextSizeDialogTest {
    @After fun tearDown() = SpeedViewModel.instance.setScale(2)

    @Test
    fun textSizeDialogSetsTheLevelThatTextScalersFollow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val text = TextView(activity)
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f)
        activity.setContentView(text)
        TextSizeScaler().attach(text)
        assertEquals("the default level 2 scales text by 1.2", 12f, text.textSize, 0.01f)

        val dialog = TextScaleDialogFragment()
        dialog.show(activity.supportFragmentManager, "scale")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = TextScaleDialogFragment.requireBinding(dialog)
        assertEquals(1, binding.scaleSeekBar.progress)
        assertEquals(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, dialog.dialog!!.window!!.attributes.gravity)

        binding.scaleSeekBar.progress = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.option2.isSelected)
        assertFalse(binding.option1.isSelected)
        assertEquals(1.3f, SpeedViewModel.instance.speed.value!!, 0f)
        assertEquals(3, PreferenceStore.instance().readInt())
        assertEquals(13f, text.textSize, 0.01f)

        binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun readerKeepsTodaysStoredStateAndResetsAnOlderOne() {
        val model = ReaderViewModel()
        val today = CacheConfig(true, 3, 20, System.currentTimeMillis(), listOf(CacheConfig.Entry(1, 0, 5, true)))
        ResponseConsumer<Any>(model).accept(Gson().toJson(today))
        assertEquals(today, model.state.value)
        assertEquals(20, model.progress.value)

        val yesterday = CacheConfig(true, 3, 20, System.currentTimeMillis() - 86_400_000L * 2, today.entries)
        ResponseConsumer<Any>(model).accept(Gson().toJson(yesterday))
        assertEquals(model.createDefaultState(), model.state.value)
        assertEquals(30, model.progress.value)
    }
}
