/*
 * Picks and shows the child fragment of the hot news screen each time a StatusResult carrying a
 * Target arrives. A successful result with a non-null target builds one of three fragments. Kind 2
 * becomes a NewsFragment. Any other kind becomes a NewsSingleFragment when the host's category id
 * is 1, and otherwise a NewsMultiFragment. NewsFragment and NewsMultiFragment get the host's
 * category id and source as arguments. A built fragment replaces the host's pendingFragment, hides
 * the loading view and goes into the container through the host's child fragment manager. A failed
 * result or a null target leaves no fragment, and the loading view is made visible instead.
 */
package app.news.hot.view;

import app.cache.model.StatusResult;
import app.core.feature.news.R;
import app.core.feature.news.databinding.PlayerErrorDialog;
import app.feed.ui.refresh.NewsSingleFragment;
import app.news.multi.NewsMultiFragment;
import app.feed.listener.NewsFragment;
import logging.LogHelper;
import fragment.navigation.NavigationLogTag;
import app.ui.model.Target;
import app.core.common.ui.FragmentHelper;
import app.codec.base64.Base64Decoder;
import app.codec.bytes.ByteStringDecoder;
import androidx.fragment.app.FragmentManager;
import ByteStrings.observer.ChangeListener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentStateObserver implements ChangeListener {
    /**
     * Every read of categoryId, source, pendingFragment and the binding goes through this host,
     * which the observer keeps for its whole lifetime.
     */
    public final HotNewsFragment host;

    public FragmentStateObserver(HotNewsFragment hotNewsFragment) {
        super();
        this.host = hotNewsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment hotNewsFragment = this.host;
        StatusResult statusResult = (StatusResult) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        // These checks throw at once if the host or the result is null, so the code below never
        // handles null for either.
        Intrinsics.checkNotNullParameter(hotNewsFragment, ByteStringDecoder.decode(new byte[]{}, 195));
        Intrinsics.checkNotNullExpressionValue(statusResult, ByteStringDecoder.decode(new byte[]{}, 13));
        // The fragment stays null on failure or on a null target, and that null later chooses the
        // branch that shows the loading view.
        Fragment fragment = null;
        if (statusResult.isSuccess()) {
            Target target = (Target) statusResult.getValue();
            if (target == null) {
                // A successful result with no target only logs here, so the loading view is shown
                // below.
                LogHelper.log(NavigationLogTag.instance, Base64Decoder.decodeBase64WithKey(new byte[]{}, 76), Base64Decoder.decodeBase64WithKey(new byte[]{}, 34), null, 4, null);
            } else if (target.getKind() == 2) {
                // Kind 2 shows the plain news list for this category and source
                NewsFragment.Companion newsFragmentCompanion = NewsFragment.Companion;
                int categoryId = hotNewsFragment.categoryId;
                String source = hotNewsFragment.source;
                Intrinsics.checkNotNullParameter(source, ByteStringDecoder.decode(new byte[]{}, 144));
                // The category id and source go into the fragment's arguments before the fragment
                // is shown.
                Bundle bundle = new Bundle();
                bundle.putInt(ByteStringDecoder.decode(new byte[]{}, 115), categoryId);
                bundle.putString(ByteStringDecoder.decode(new byte[]{}, 148), source);
                fragment = new NewsFragment();
                fragment.setArguments(bundle);
            } else {
                int categoryId = hotNewsFragment.categoryId;
                // Category 1 gets a NewsSingleFragment built with a null argument, so neither the
                // category id nor the source is passed on.
                if (categoryId == 1) {
                    fragment = NewsSingleFragment.Companion.newInstance(null);
                } else {
                    NewsMultiFragment.Companion multiFragmentCompanion = NewsMultiFragment.Companion;
                    String source = hotNewsFragment.source;
                    Intrinsics.checkNotNullParameter(source, Base64Decoder.decodeBase64WithKey(new byte[]{}, 248));
                    Bundle bundle = new Bundle();
                    bundle.putInt(Base64Decoder.decodeBase64WithKey(new byte[]{}, 202), categoryId);
                    bundle.putString(ByteStringDecoder.decode(new byte[]{}, 211), source);
                    fragment = new NewsMultiFragment();
                    fragment.setArguments(bundle);
                }
            }
        }
        if (fragment != null) {
            // This runs before the assignment below, while pendingFragment still refers to the
            // previous fragment.
            hotNewsFragment.removePendingFragment();
            hotNewsFragment.pendingFragment = fragment;
            ((PlayerErrorDialog) hotNewsFragment.getBinding()).loadingView.setVisibility(8);
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = hotNewsFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, ByteStringDecoder.decode(new byte[]{}, 84));
            // The child fragment manager ties the new fragment's lifecycle to the host, and the
            // fragment goes into container_layout with an empty tag.
            fragmentHelper.showFragment(childFragmentManager, fragment, R.id.container_layout, "");
        } else {
            ((PlayerErrorDialog) hotNewsFragment.getBinding()).loadingView.setVisibility(0);
        }
    }
}
