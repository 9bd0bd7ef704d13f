// Stand-in for libVigame's web-draw page com.libVigame.draw.WbWebDraw (vimedia SDK, not served; the callback
// keeps the SDK's shipped, obfuscated names). The page to draw comes from the SDK's server configuration; the
// blank SDK has none, so opening reports the page closed at once, on the main thread.
package com.libVigame.draw;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class WbWebDraw {
    /** What the web page asks of its host. */
    public interface o0o000O0 {
        /** Show the ad of this placement. */
        void o0o000O0(String adUrl);

        /** Report an event with its parameters. */
        void oO0oO0oO(String event, Map<String, String> params);

        /** The page closed. */
        void oOOOo();

        /** Place a view of this key at x, y with width w and height h. */
        void o0ooOO00(String key, int x, int y, int w, int h);

        /** Remove the view of this tag. */
        void ooOOoo0O(String tag);

        /** Whether an ad of this placement can be shown. */
        boolean ooO0oo0O(String url);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private String lastResult;

    public WbWebDraw(Activity activity) {
    }

    public void openWebDraw(Activity activity, boolean landscape, final o0o000O0 callback) {
        if (callback != null) main.post(callback::oOOOo);
    }

    /** Hands an ad's outcome (0 or 1) back to the page; with no page open it is only kept. */
    public void returnAdResult(String adType, int result, String adUrl) {
        lastResult = adType + ":" + result + ":" + adUrl;
    }
}
