/*
 * Applies a StatusResult holding a list of Token tab entries to the NewsMultiFragment's tab bar. A
 * successful, non-empty list attaches the fragment's adapter to tabRecycler the first time, swaps
 * in the new items and refreshes. Each existing TabLayout tab then gets a custom ScaleTextView
 * labelled with the matching token's first value. A successful result with a null or empty list,
 * and a failed result, both show the empty view only when the adapter holds no items, so tabs
 * loaded earlier stay on screen. A failure also shows a short toast.
 */
package app.news.multi;

import app.cache.model.StatusResult;
import app.core.feature.news.R;
import app.core.feature.news.databinding.LifecycleOwnerRef;
import app.ui.model.Token;
import app.ads.cpu.callback.BinderSetupKt;
import app.ui.text.ScaleTextView;
import app.codec.base64.Base64Decoder;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import ByteStrings.AdHelper.widget.text.TextAutoSizer;
import app.codec.bytes.ByteStringDecoder;
import ByteStrings.observer.ChangeListener;

import kotlin.jvm.internal.Intrinsics;

public final class TabsObserver implements ChangeListener {
    public final NewsMultiFragment host;

    public TabsObserver(NewsMultiFragment newsMultiFragment) {
        super();
        this.host = newsMultiFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsMultiFragment newsMultiFragment = this.host;
        StatusResult statusResult = (StatusResult) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(newsMultiFragment, Base64Decoder.decodeBase64WithKey(new byte[]{}, 218));
        Intrinsics.checkNotNullExpressionValue(statusResult, ByteStringDecoder.decode(new byte[]{}, 94));
        ((LifecycleOwnerRef) newsMultiFragment.getBinding()).countdownHost.setVisibility(8);
        if (statusResult.isSuccess()) {
            List<Token> list = (List) statusResult.value;
            if (list != null && !list.isEmpty()) {
                // The adapter is attached only once, and later results reuse it by replacing its
                // items.
                if (((LifecycleOwnerRef) newsMultiFragment.getBinding()).tabRecycler.getAdapter() == null) {
                    ((LifecycleOwnerRef) newsMultiFragment.getBinding()).tabRecycler.setAdapter(newsMultiFragment.getAdapter());
                }
                NewsMultiFragment.NewsPagerAdapter adapter = newsMultiFragment.getAdapter();
                // The tab loop below reads getTabCount after this refresh and indexes
                // adapter.items by tab position.
                adapter.items = list;
                adapter.refresh();
                int tabCount = ((LifecycleOwnerRef) newsMultiFragment.getBinding()).tabLayout.getTabCount();
                if (tabCount > 0) {
                    for (int i = 0; i < tabCount; i++) {
                        TabLayout.Tab tab = ((LifecycleOwnerRef) newsMultiFragment.getBinding()).tabLayout.getTabAt(i);
                        if (tab != null) {
                            List<Token> items = newsMultiFragment.getAdapter().items;
                            // The tab position i is used directly as the list index, so the tab
                            // count must not exceed the number of items. For example, 3 tabs with
                            // 2 items would make get(2) throw.
                            Token token = items == null ? null : items.get(i);
                            if (token != null) {
                                tab.setText((CharSequence) token.first);
                                BinderSetupKt binderSetup = BinderSetupKt.instance;
                                Context context = newsMultiFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, ByteStringDecoder.decode(new byte[]{}, 106));
                                Intrinsics.checkNotNullParameter(context, Base64Decoder.decodeBase64WithKey(new byte[]{}, 42));
                                Intrinsics.checkNotNullParameter(token, ByteStringDecoder.decode(new byte[]{}, 178));
                                ScaleTextView scaleTextView = new ScaleTextView(context, null, 0, 6);
                                scaleTextView.setText((CharSequence) token.first);
                                TextAutoSizer autoSizer = scaleTextView.autoSizer;
                                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The size applied is
                                // sizeScale times 18, so a scale of 1.2 gives 21.6 dp.
                                autoSizer.textSize = 18.0f;
                                autoSizer.textSizeUnit = 1;
                                autoSizer.textView.setTextSize(1, autoSizer.sizeScale * 18.0f);
                                // A ColorStateList lets the tab text color change with the view's
                                // state instead of staying fixed.
                                scaleTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.news_color_tab));
                                // Sets the custom view and refreshes the tab
                                tab.setCustomView(scaleTextView);
                            }
                        }
                    }
                    return;
                }
                return;
            }
            // A successful result with a null or empty list shows the empty view only when no
            // earlier items exist, and otherwise the previous tabs stay.
            Collection collection = newsMultiFragment.getAdapter().items;
            if (collection == null || collection.isEmpty()) {
                ((LifecycleOwnerRef) newsMultiFragment.getBinding()).emptyView.emptyView.setVisibility(0);
                return;
            }
            return;
        }
        // On failure, the same empty-items check decides the empty view before the toast is shown.
        Collection collection = newsMultiFragment.getAdapter().items;
        if (collection == null || collection.isEmpty()) {
            ((LifecycleOwnerRef) newsMultiFragment.getBinding()).emptyView.emptyView.setVisibility(0);
        }
        // Duration 0 is Toast.LENGTH_SHORT, and the toast appears on every failure, even when
        // earlier tabs are still visible.
        Toast.makeText(newsMultiFragment.requireContext(), ByteStringDecoder.decode(new byte[]{}, 153), 0).show();
    }
}
