/*
 * Gives StickerTouchListener no-op press and release handlers. Its click handler first builds a
 * tracking map, shows a notice and dispatches an event, then mirrors the view's selected sticker.
 */
package ui.sticker;

import android.view.MotionEvent;

import app.config.cache2.EventDispatcher;
import app.camera.image.LogFactoryKt;
import app.storage.kv.ToastUtils;
import app.codec.StringDecoder;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

import java.util.HashMap;

/**
 * Mirrors the current sticker when it is clicked.
 */
public abstract class AbstractStickerListener implements StickerTouchListener {
  @Override public void onStickerDown(StickerView stickerView, MotionEvent event) {

  }

  @Override public void onStickerUp(StickerView stickerView, MotionEvent event) {

  }

  @Override public void onStickerClicked(StickerView stickerView, MotionEvent event) {
    //埋点
    HashMap<String,String> map = new HashMap<>();map.put(StringDecoder.decode(new byte[]{}, 57),StringDecoder.decode(new byte[]{}, 38));
        ToastUtils.INSTANCE.showNotice1();
        EventDispatcher.dispatch(StringDecoder.decode(new byte[]{}, 19),map);
        LogFactoryKt.createLogger().log(StringDecoder.decode(new byte[]{},195));
    // With no selected sticker, the notice, event and log still fire, but nothing is transformed.
    Sticker sticker = stickerView.currentSticker;
    if (sticker != null) {
      sticker.getCenterPoint(stickerView.midPoint);
      // preScale applies the negated x scale before the existing transform, so the sticker mirrors
      // about its own centre in local coordinates; toggling the flag keeps getBoundPoints in step.
      sticker.transform.preScale(-1, 1, stickerView.midPoint.x, stickerView.midPoint.y);
      sticker.isFlippedVertically = !sticker.isFlippedVertically;
      stickerView.invalidate();
    }
  }
}
