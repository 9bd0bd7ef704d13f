/*
 * Builds a graph of providers from a PlayerErrorDialog and a SelectFragment, then injects two of
 * their results into a NewsFeedFragment in bindHost. Several providers take others as inputs.
 * Those wrapped with DoubleCheck create their value on the first get and return that same instance
 * afterwards.
 */
package app.ad.ui;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class FeedBinding extends BaseTabItem {
    public Provider<String> contextProvider;
    public Provider<NetworkAdSource> itemProvider;
    public Provider<DebugCallback> listProvider;
    public Provider<NewsFeedFragment.ViewModelFactory> scrollerProvider;
    public Provider<app.core.base.delegate.AppComponentHolder.Component> settingsProvider;
    public Provider<Callbacks.ExtendedCallback> stringProvider;

    public FeedBinding(PlayerErrorDialog playerErrorDialog, SelectFragment selectFragment, Config config) {
        TaskDataResponse taskDataResponse = new TaskDataResponse(playerErrorDialog);
        this.contextProvider = taskDataResponse;
        Provider lifecycleOwnerRef = new LifecycleOwnerRef(taskDataResponse);
        // Memoized, so itemProvider and the ContextCombiner input share one instance.
        Provider lazy = DoubleCheck.provider(lifecycleOwnerRef);
        this.itemProvider = lazy;
        this.listProvider = new StringItemProvider(this.contextProvider);
        Provider cleanupViewModel = new CleanupViewModel(selectFragment, this.listProvider);
        // Reassigned to its DoubleCheck wrapper, so stringProvider and ContextCombiner share one
        // CleanupViewModel result.
        cleanupViewModel = DoubleCheck.provider(cleanupViewModel);
        this.stringProvider = cleanupViewModel;
        this.settingsProvider = new ScrollerProvider(playerErrorDialog);
        // Must come after the providers it receives are built and wrapped, since it holds those
        // references.
        Provider contextCombiner = new ContextCombiner(lazy, cleanupViewModel, this.settingsProvider);
        this.scrollerProvider = DoubleCheck.provider(contextCombiner);
    }

    @Override // app.ad.ui.BaseTabItem
    public void bindHost(NewsFeedFragment hostFragment) {
        // Repeated bindHost calls get the cached instances after the first get.
        hostFragment.context = this.scrollerProvider.get();
        hostFragment.settings = this.stringProvider.get();
    }
}
