package cn.thwandroidcic.wvcctssonar

import android.app.Activity
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mc.cpyr.molule_change_background.sticker.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ui.sticker.DrawableSticker
import ui.sticker.PendingStickerAction

/**
 * J24's sticker step: a sticker added to the editor's sticker board (centred, as the editor posts it once the board
 * is laid out) is moved by one finger and scaled by two; the icons at its corners mirror and delete it.
 */
@RunWith(RobolectricTestRunner::class)
class StickerBoardTest {
    private fun board(): Pair<StickerView, DrawableSticker> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val board = StickerView(activity)
        activity.setContentView(board, FrameLayout.LayoutParams(400, 400))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(400, board.width)
        val sticker = DrawableSticker(GradientDrawable().apply { setSize(100, 100) })
        board.post(PendingStickerAction(board, sticker, StickerView.CENTER))
        shadowOf(Looper.getMainLooper()).idle()
        return board to sticker
    }

    private fun touch(board: StickerView, action: Int, vararg points: Float): Boolean {
        val count = points.size / 2
        val props = Array(count) { i -> MotionEvent.PointerProperties().apply { id = i } }
        val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { x = points[2 * i]; y = points[2 * i + 1] } }
        val pointerAction = if (action == MotionEvent.ACTION_POINTER_DOWN) action or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT) else action
        return board.onTouchEvent(MotionEvent.obtain(0, 0, pointerAction, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    private fun values(m: Matrix) = FloatArray(9).also { m.getValues(it) }

    @Test
    fun stickerIsAddedMovedAndScaled() {
        val (board, sticker) = board()
        assertSame(sticker, board.currentSticker)
        assertEquals(150f, values(sticker.transform)[Matrix.MTRANS_X])

        assertTrue(touch(board, MotionEvent.ACTION_DOWN, 200f, 200f))
        touch(board, MotionEvent.ACTION_MOVE, 250f, 220f)
        touch(board, MotionEvent.ACTION_UP, 250f, 220f)
        assertEquals(200f, values(sticker.transform)[Matrix.MTRANS_X])
        assertEquals(170f, values(sticker.transform)[Matrix.MTRANS_Y])

        touch(board, MotionEvent.ACTION_DOWN, 230f, 220f)
        touch(board, MotionEvent.ACTION_POINTER_DOWN, 230f, 220f, 270f, 220f)
        touch(board, MotionEvent.ACTION_MOVE, 210f, 220f, 290f, 220f)
        assertEquals(2f, values(sticker.transform)[Matrix.MSCALE_X])
        assertEquals(150f, values(sticker.transform)[Matrix.MTRANS_X]) // scaled about the fingers' middle (250)

        assertTrue(!touch(board, MotionEvent.ACTION_DOWN, 10f, 10f)) // off every sticker: none selected
        assertNull(board.currentSticker)
    }

    @Test
    fun cornerIconsMirrorAndDeleteTheSticker() {
        val (board, sticker) = board()
        touch(board, MotionEvent.ACTION_DOWN, 250f, 250f) // the mirror icon, bottom right
        touch(board, MotionEvent.ACTION_UP, 250f, 250f)
        assertTrue(sticker.isFlippedVertically)
        assertEquals(-1f, values(sticker.transform)[Matrix.MSCALE_X])

        touch(board, MotionEvent.ACTION_DOWN, 150f, 150f) // the delete icon, top left
        touch(board, MotionEvent.ACTION_UP, 150f, 150f)
        assertTrue(board.stickers.isEmpty())
        assertNull(board.currentSticker)
    }
}
