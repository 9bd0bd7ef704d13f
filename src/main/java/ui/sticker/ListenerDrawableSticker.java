/*
 * The listener field is public and is read on every callback, so it can be set or replaced after
 * construction and takes effect on the next event.
 */
package ui.sticker;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

/**
 * Drawable sticker that forwards its touch callbacks to an optional listener.
 */
public class ListenerDrawableSticker extends DrawableSticker implements StickerTouchListener {

  public StickerTouchListener listener;
  public int stickerType = 0;
  public float lastX;
  public float lastY;
  public float minSize = 30f;
  public ListenerDrawableSticker(Drawable drawable,int stickerType){
    super(drawable);
    // The type passed in replaces the field's default of 0.
    this.stickerType = stickerType;
  }


  @Override public void onStickerDown(StickerView stickerView, MotionEvent event) {
    // A null listener makes each of the three callbacks do nothing.
    if (listener != null) {
      listener.onStickerDown(stickerView, event);
    }
  }

  @Override public void onStickerUp(StickerView stickerView, MotionEvent event) {
    if (listener != null) {
      listener.onStickerUp(stickerView, event);
    }
  }

  @Override public void onStickerClicked(StickerView stickerView, MotionEvent event) {
    if (listener != null) {
      listener.onStickerClicked(stickerView, event);
    }
  }

}
