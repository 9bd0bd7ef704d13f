// Part of the stand-in for the ByteDance content (DP) SDK (com.bytedance.sdk.dp, not served): the blank news
// screen of its widgets. With no content server the list is empty; once the view is up it reports the
// (empty) list loaded through the widget's listener.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class BlankNewsFragment extends Fragment {
    IDPNewsListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final IDPNewsListener l = listener;
        if (l != null) view.post(l::onDPRefreshFinish);
    }
}
