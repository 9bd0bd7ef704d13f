// Stand-in for AndroidAutoSize's me.jessyan.autosize.onAdaptListener, which no reachable registry serves:
// told before and after a screen (activity or fragment, as target) is adapted.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
