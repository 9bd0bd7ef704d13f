/*
 * Captures a view, a sticker and an index, so the StickerView.addSticker insertion happens only
 * when run is called, using the values fixed at construction.
 */
package ui.sticker;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

public class PendingStickerAction implements Runnable {

  public final StickerView view;
  public final Sticker sticker;
  public final int index;

  public PendingStickerAction(StickerView view, Sticker sticker, int index) {
    this.view = view;
    this.sticker = sticker;
    this.index = index;
  }

  @Override public void run() {
    this.view.addSticker(sticker, index);
  }
}
