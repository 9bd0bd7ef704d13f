package cn.thwandroidcic.wvcctssonar

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.changebg.edit.BackgroundEditActivity
import app.config.cache2.AppProxy
import app.share.dialog.ShareDialogFragment
import app.codec.StringDecoder
import app.strings.KeyedStringDecoder
import app.ui.ad.dialog.ChangeBgTipsDialog
import app.ui.ad.dialog.ImageAniDialog
import app.ui.imagecard.model.ImageItem
import app.ui.imagecard.model.ImageList
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import backend.Backend
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.sticker.DrawableSticker

/**
 * J24: the change-background editor (`/change/background/edit`) with a photo: the photo is compressed, posted to the
 * cut-out server (the backend stand-in answers the person's mask, computed from the photo), the person is cut out
 * onto the sticker board, the board is saved as a new picture once the save's ad dialog closes, and leaving without saving asks first.
 * The editor's template load stops at the request signing as the templates page's does, without crashing the app (see
 * TemplatesPageOfChangeBgTest); runs after CoolingTest (ImageService keeps the backend address of its first use).
 */
@RunWith(RobolectricTestRunner::class)
class EditBackgroundTest {
    private val backendBefore: String? = System.getProperty(Backend.PROPERTY)
    private val crashLog = Thread.getDefaultUncaughtExceptionHandler()
    private val failures = mutableListOf<Throwable>()

    @Before fun setUp() {
        Host.start(null, null)
        val backend = Backend.start()
        System.setProperty(Backend.PROPERTY, backend.baseUrl())
        // the view model's template load runs on an IO thread: its failure ends in the view model, not in the crash log
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(failures) { failures.add(e) } }
    }

    @After fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(crashLog)
        AppProxy.adDisabled = false
        if (backendBefore == null) System.clearProperty(Backend.PROPERTY) else System.setProperty(Backend.PROPERTY, backendBefore)
    }

    private fun picture(name: String, width: Int, height: Int, draw: (Bitmap) -> Unit): String {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(bitmap)
        return File(RuntimeEnvironment.getApplication().cacheDir, name).also { f ->
            f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
    }

    /** Opens the editor by its route with a 40x30 photo: a red "person" (its middle 16x16) on a white background. */
    private fun openEditor(): BackgroundEditActivity {
        val photo = picture("photo.png", 40, 30) { b ->
            b.eraseColor(Color.WHITE)
            for (x in 12 until 28) for (y in 7 until 23) b.setPixel(x, y, Color.RED)
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/change/background/edit")
            .withString(StringDecoder.decode(byteArrayOf(), 226), photo)
            .withString(StringDecoder.decode(byteArrayOf(), 203), "") // no mask yet: the cut-out makes it
            .withString(KeyedStringDecoder.decode(byteArrayOf(), 209), "bg")
            .navigation(host)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BackgroundEditActivity::class.java.name, started.component!!.className)
        val editor = Robolectric.buildActivity(BackgroundEditActivity::class.java, started).setup().get()
        waitFor { editor.stickerView.stickers.isNotEmpty() }
        assertTrue(loadsEnded(editor.viewModel))
        synchronized(failures) { assertEquals(emptyList<Throwable>(), failures) }
        return editor
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun picturesInStorage() =
        Environment.getExternalStorageDirectory().walk().filter { it.isFile && it.length() > 0 }.count()

    @Test
    fun editedBackgroundIsSavedAsANewPicture() {
        val editor = openEditor()
        // the photo is compressed while the processing dialog shows, the cut-out server answers the mask's address,
        // and the person is cut out onto the board: the background is gone (the compressed picture comes out black
        // under the test's graphics, so the stand-in finds no person in it)
        assertTrue(editor.supportFragmentManager.fragments.none { it is ImageAniDialog && it.isAdded })
        assertNotNull(editor.editViewModel.compressResult.value)
        assertTrue(editor.maskPath, editor.maskPath.endsWith("-mask.png"))
        val cutOut = ((editor.stickerView.stickers.single() as DrawableSticker).drawable as BitmapDrawable).bitmap
        assertEquals(0, Color.alpha(cutOut.getPixel(1, 1)))

        // the templates fill the thumbnails and, by type, the group tabs; a thumbnail click picks its background
        editor.viewModel.resultLiveData.value = ImageList(listOf(
            ImageItem("1", "2", "Hill", "bg", "http://127.0.0.1/hill.png", "", "0", "0"),
            ImageItem("2", "2", "Frame", "bg", "http://127.0.0.1/frame.png", "", "0", "0"),
            ImageItem("1", "1", "Beach", "scene", "http://127.0.0.1/beach.png", "", "0", "0")))
        waitFor { editor.binding.countdownHost.tabLayout.tabCount == 2 }
        assertEquals(3, editor.adapter.itemCount)
        assertEquals(listOf("scene", "bg"), (0 until 2).map { editor.binding.countdownHost.tabLayout.getTabAt(it)!!.text })
        assertEquals(mapOf(0 to listOf(0, 2), 1 to listOf(2, 3)), editor.selectionMap)
        val list = editor.binding.listPanel.rvList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("http://127.0.0.1/frame.png", editor.editViewModel.selectedSource.get())
        assertEquals(1, editor.adapter.selectedPosition)

        val before = picturesInStorage()
        // save shows its ad dialog first (AdDialogLauncher); with ads off by config it closes at once and the save runs
        AppProxy.adDisabled = true
        editor.binding.bottomBar.btnSave.performClick()
        waitFor { editor.stickerView.saved }
        assertEquals(before + 1, picturesInStorage())
        assertNotNull(editor.editViewModel.globalBgBitmap.value)
        assertEquals(View.VISIBLE, editor.binding.saveSuccessLayout.visibility)
        assertEquals(View.INVISIBLE, editor.binding.editLayout.visibility)
        Screens.save(editor, "change-bg-editor-saved")

        // a template load that brings no pictures leaves no thumbnails and no groups
        editor.viewModel.resultLiveData.value = ImageList(emptyList())
        assertEquals(0, editor.adapter.itemCount)
        assertEquals(emptyMap<Int, List<Int>>(), editor.selectionMap)
    }

    @Test
    fun leavingAConfirmedPictureAsksFirst() {
        val editor = openEditor()
        // while the menu shows, back leaves at once; after confirming, back asks with the exit tip
        editor.binding.topBar.btnConfirm.performClick()
        assertEquals(View.INVISIBLE, editor.binding.menuItemBinding.visibility)
        assertFalse(editor.stickerView.showControls)
        editor.binding.btnBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tips = editor.supportFragmentManager.fragments.filterIsInstance<ChangeBgTipsDialog>().single()
        tips.binding.btnOK.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(editor.isFinishing)

        editor.binding.topBar.btnCancel.performClick()
        assertEquals(View.VISIBLE, editor.binding.menuItemBinding.visibility)
        Thread.sleep(550) // the back button's clicks are debounced
        editor.binding.btnBack.performClick()
        assertTrue(editor.isFinishing)
    }

    @Test
    fun editorShareAndProcessActions() {
        val editor = openEditor()
        // share: the device id is never the hidden one it is compared with, so the share dialog stays shut and the
        // (hidden) toast shows instead
        editor.binding.topBar.tvAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(editor.supportFragmentManager.fragments.none { it is ShareDialogFragment })
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)
        assertEquals(StringDecoder.token(byteArrayOf(), 144), toast.text.toString())

        // process: the photo is compressed and cut out again under the processing dialog: a second mask from the server
        val firstMask = editor.maskPath
        editor.binding.bottomBar.btnProcess.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { editor.maskPath != firstMask && editor.supportFragmentManager.fragments.none { it is ImageAniDialog && it.isAdded } }
        assertTrue(editor.maskPath, editor.maskPath.endsWith("-mask.png"))
    }
}
