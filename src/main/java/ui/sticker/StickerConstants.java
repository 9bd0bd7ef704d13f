/*
 * Fixes DEFAULT_INDEX at 0 during class initialization, alongside a decode call.
 */
package ui.sticker;

import app.codec.StringDecoder;

public class StickerConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        StringDecoder.decode(new byte[]{}, 170);
    }
}
