package cn.thwandroidcic.wvcctssonar

import app.codec.StringDecoder
import app.news.popup.CleanupDialog
import app.news.popup.HighlightMessageLambda
import app.news.popup.NetworkTestViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network pop-up's dialog steps (no built pop-up runs them), as far as their hidden colour lets them go. */
@RunWith(RobolectricTestRunner::class)
class NewsPopupStepsTest {

    @Test
    fun networkPopupSetsItsTitleThenStopsAtTheHiddenColour() {
        val model = NetworkTestViewModel()
        assertThrows(IllegalArgumentException::class.java) { runBlocking { HighlightMessageLambda(model)() } }
        assertEquals(StringDecoder.token(byteArrayOf(), 148), model.getDialogView().title.value.toString())
        assertNull(model.getDialogView().message.value) // the highlight colour is a hidden string: no colour
        assertThrows(IllegalArgumentException::class.java) { runBlocking { CleanupDialog(model)() } }
        assertNull(model.getDialogView().detail.value)
    }

}
