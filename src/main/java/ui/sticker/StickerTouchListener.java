/*
 * Three callbacks for press, release and click on a sticker, each receiving the StickerView and
 * the MotionEvent that triggered it.
 */
package ui.sticker;

import android.view.MotionEvent;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

public interface StickerTouchListener {

  public void onStickerDown(StickerView stickerView, MotionEvent event);
  public void onStickerUp(StickerView stickerView, MotionEvent event);
  public void onStickerClicked(StickerView stickerView, MotionEvent event);
}
