/*
 * Reacts to a Boolean emission for a news fragment. When TextHelper.checkBoolean accepts the
 * value, it hides the loading view, builds a DPSdk news widget from the view model's params and
 * shows the widget's fragment in the host's child container. Otherwise it calls
 * SolveVikInitializer.initSdk with the host's context and the view model's category.
 */
package app.feed.listener;

import widget.pin.LayoutIds;
import app.client.feed.ui.binding.FeedBinding;
import app.ads.cpu.callback.SolveVikInitializer;
import app.storage.cache.FragmentTransactionHelper;
import app.codec.base64.Base64Decoder;
import app.text.TextHelper;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import o0oo0ooO.o0oOo0O0.o0o000O0;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * 新闻tab
 */
public final class NewsTabObserver implements Observer {
    /**
     * The host must be attached when an emission arrives, because onChanged calls requireContext
     * and getChildFragmentManager on it.
     */
    public NewsTabObserver(NewsFragment newsFragment) {
        this.host = newsFragment;
    }

    public final NewsFragment host;

    @Override
    public final void onChanged(Object obj) {
        NewsFragment host = this.host;
        // This cast assumes every emitted value is a Boolean, so any other type throws
        // ClassCastException.
        Boolean visibility = (Boolean) obj;
        NewsFragment.Companion companion = NewsFragment.Companion;
        Intrinsics.checkNotNullParameter(host, Base64Decoder.decodeBase64WithKey(new byte[]{}, 163));
        if (TextHelper.checkBoolean(new byte[]{}, 106, visibility)) {
            FeedBinding feedBinding = host.getBinding();
            feedBinding.loadingView.setVisibility(View.GONE);
            IDPWidget newsOneTab = null;
            NewsViewModel viewModel = (NewsViewModel) host.getViewModel();
            int category = host.position;
            Objects.requireNonNull(viewModel);
            // Position 1 gets the single-tab widget, and every other position, such as 0 or 2,
            // gets the multi-tab widget. Both take the same createParams result.
            if (category == 1) {
                newsOneTab = DPSdk.factory().createNewsOneTab(viewModel.createParams());
                Intrinsics.checkNotNullExpressionValue(newsOneTab, o0o000O0.oo0o00Oo(new byte[]{}, 20));
            } else {
                IDPWidget createNewsTabs = DPSdk.factory().createNewsTabs(viewModel.createParams());
                Intrinsics.checkNotNullExpressionValue(createNewsTabs, Base64Decoder.decodeBase64WithKey(new byte[]{}, 27));
                newsOneTab = createNewsTabs;
            }
            Fragment fragment = newsOneTab.getFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, o0o000O0.oo0o00Oo(new byte[]{}, 13));
            FragmentTransactionHelper fragmentTransactionHelper = FragmentTransactionHelper.INSTANCE;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, o0o000O0.oo0o00Oo(new byte[]{}, 23));
            // The fragment is nested through the host's child manager into container_layout, and
            // the return keeps the initSdk path for the rejected case only.
            fragmentTransactionHelper.addOrShowFragment(childFragmentManager, fragment, LayoutIds.container_layout, "");
            return;
        }
        SolveVikInitializer solveVikInitializer = SolveVikInitializer.instance;
        Context requireContext = host.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, o0o000O0.oo0o00Oo(new byte[]{}, 4));
        // Uses the view model's category field, not host.position as the widget branch does.
        SolveVikInitializer.initSdk(requireContext, ((NewsViewModel) host.getViewModel()).category);
    }
}
