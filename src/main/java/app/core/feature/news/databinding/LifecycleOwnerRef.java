package app.core.feature.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The news tabs page's binding under the names its tabs observer ({@code app.news.multi.TabsObserver}) reads:
 * the loading view ({@link #countdownHost}), the pager ({@link #tabRecycler}), the tab bar and the reload box
 * ({@link #emptyView}). {@link app.sdk.impl.news.databinding.NewsFragmentNewsMultiBinding} is this binding.
 */
public abstract class LifecycleOwnerRef extends ViewDataBinding {
    @NonNull
    public final View countdownHost;
    @NonNull
    public final androidx.viewpager.widget.ViewPager tabRecycler;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final app.sdk.impl.news.databinding.NewsReloadBinding emptyView;

    protected LifecycleOwnerRef(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root,
            int localFieldCount, View countdownHost, androidx.viewpager.widget.ViewPager tabRecycler,
            com.google.android.material.tabs.TabLayout tabLayout,
            app.sdk.impl.news.databinding.NewsReloadBinding emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.countdownHost = countdownHost;
        this.tabRecycler = tabRecycler;
        this.tabLayout = tabLayout;
        this.emptyView = emptyView;
    }
}
