package cn.thwandroidcic.wvcctssonar

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.arch.state.UiState
import app.changebg.compress.ChangeBgCompressTask
import app.changebg.compress.CompressState
import app.face.model.FaceSample
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J24's compress step: the editor's photo is compressed (Luban), turned back by its rotation, mirrored when the
 * mirror flag is 0, and handed to the editor's state as a face sample.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeBgCompressTest {
    private fun compressed(path: String, rotation: Int, mirror: Int): FaceSample? {
        val state = CompressState()
        ChangeBgCompressTask(state, RuntimeEnvironment.getApplication(), path, rotation, mirror).compress()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val result = state.compressResult.value
            if (result != null) return (result as UiState.ValueState<FaceSample>).data
            Thread.sleep(20)
        }
        return null
    }

    private fun givenPhoto(): File {
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        photo.eraseColor(Color.RED)
        return File(RuntimeEnvironment.getApplication().cacheDir, "editor.png").also { f ->
            f.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test
    fun editorPhotoIsCompressedIntoAFaceSample() {
        val file = givenPhoto()
        val mirrored = compressed(file.path, 0, 0)!!
        assertEquals(file.path, mirrored.sourceId)
        assertEquals(40, mirrored.image!!.width)
        assertTrue(mirrored.path!!.isNotEmpty()) // the picture as base64, for the cut-out request

        val turned = compressed(file.path, 90, 1)!!
        assertEquals(30, turned.image!!.width)
        assertEquals(40, turned.image!!.height)
    }
}
