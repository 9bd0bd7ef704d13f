/*
 * Handles a click by building a tracking map, showing a notice and dispatching an event, then
 * taking the view's selected sticker out of its list and redrawing. Press and release do nothing.
 */
package ui.sticker;

import android.util.Log;
import android.view.MotionEvent;

import app.config.cache2.EventDispatcher;
import app.camera.image.LogFactoryKt;
import app.storage.kv.ToastUtils;
import guard.text.TextDecoder;
import app.codec.StringDecoder;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

import java.util.HashMap;

/**
 * Removes the current sticker from the view when clicked.
 */
public class StickerDeleteListener implements StickerTouchListener {

  @Override public void onStickerDown(StickerView stickerView, MotionEvent event) {

  }

  @Override public void onStickerUp(StickerView stickerView, MotionEvent event) {

  }

  @Override public void onStickerClicked(StickerView stickerView, MotionEvent event) {
    //埋点
    HashMap<String,String> map = new HashMap<>();map.put(TextDecoder.decode(new byte[]{}, 218),(TextDecoder.decode(new byte[]{}, 65)));
        ToastUtils.INSTANCE.showNotice1();
        EventDispatcher.dispatch(TextDecoder.decode(new byte[]{}, 167),map);
        LogFactoryKt.createLogger().log(TextDecoder.decode(new byte[]{}, 152));
    Sticker sticker = stickerView.currentSticker;
    // The contains check guards removal, so a null or already removed selection only writes a
    // debug log; the notice and event above run either way.
    if (stickerView.stickers.contains(sticker)) {
      stickerView.stickers.remove(sticker);
      if (stickerView.currentSticker == sticker) {
        // Clearing the selection stops the view from keeping the removed sticker as current.
        stickerView.currentSticker = null;
      }
      stickerView.invalidate();
    } else {
      Log.d(StringDecoder.decode(new byte[]{}, 93),(TextDecoder.decode(new byte[]{}, 187)));
    }
  }
}
