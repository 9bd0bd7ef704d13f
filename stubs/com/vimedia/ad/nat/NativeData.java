// Stand-in for the vimedia ad SDK's native ad com.vimedia.ad.nat.NativeData (SDK not served; some members keep
// the SDK's shipped, obfuscated names): the ad's record and what there is to draw. A blank native ad has no
// texts, images or media view; binding it to a container marks it shown.
package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.vimedia.ad.common.ADParam;

import java.util.List;

public class NativeData {
    public ADParam mADParam;
    /** How the app should draw it; blank ads are drawn by the app ("self"). */
    public String renderType = "self";
    public Bitmap bigBitmap;
    public List<String> mImageList;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public String mAdSource;
    protected View mediaView;
    protected String title;
    protected String desc;
    protected String buttonText;

    /** The ad's media view (video or image), null when it has none. */
    public View o0ooOO00() {
        return mediaView;
    }

    /** Title. */
    public String oOOOo() {
        return title;
    }

    /** Description. */
    public String oO0oO0oO() {
        return desc;
    }

    /** Call-to-action text. */
    public String o0o000O0() {
        return buttonText;
    }

    /** Binds the ad to the container it is shown in (with the views that take clicks): the ad is on screen. */
    public void ooO0oo0O(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams layoutParams) {
        if (mADParam != null) mADParam.onADShow();
    }
}
