/*
 * A concrete listener that keeps all the inherited behaviour unchanged.
 */
package ui.sticker;

public class DefaultStickerListener extends AbstractStickerListener {

  public DefaultStickerListener() {
      super();
  }

}
