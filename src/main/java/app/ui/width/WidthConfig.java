/*
 * Shared width, 320 by default. loadWidth adopts a stored non-zero yuansWidth and returns it.
 */
package app.ui.width;

import app.support.common.util.helper.coroutine.CoroutineUtils;

public class WidthConfig {
    public static int width = 320;

    public static int loadWidth() {
        int i = CoroutineUtils.getInt("yuans", "yuansWidth", 0);
        if (i != 0) {
            width = i;
        }
        return width;
    }

}
