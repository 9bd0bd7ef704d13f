/*
 * Click handler that finishes the activity holding the host fragment.
 */
package app.prirotor.listener;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * FragmentCloseListener - 关闭 Fragment 所在的 Activity
 */
public final class FragmentCloseListener implements android.view.View.OnClickListener {


    public final PopupHost host;

    public FragmentCloseListener(PopupHost popupHost) {
        this.host = popupHost;
    }


    @Override
    public final void onClick(View v) {
        Fragment fragment = this.host;
        Activity activity = fragment.getActivity();
        // getActivity returns null when the fragment is not attached, so the click then does
        // nothing instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }
}
