package app.ad.ui;

import inject.provider.ByteDecoder;
import scoped.providers.Lazy;

public final class FeedBinding extends BaseTabItem {
    public ByteDecoder<String> contextProvider;
    public ByteDecoder<NetworkAdSource> itemProvider;
    public ByteDecoder<DebugCallback> listProvider;
    public ByteDecoder<HostFragment.ViewModelFactory> scrollerProvider;
    public ByteDecoder<app.core.di.component.base.AppComponentHolder.Component> settingsProvider;
    public ByteDecoder<Callbacks.ExtendedCallback> stringProvider;

    public FeedBinding(PlayerErrorDialog playerErrorDialog, SelectFragment selectFragment, Config config) {
        TaskDataResponse taskDataResponse = new TaskDataResponse(playerErrorDialog);
        this.contextProvider = taskDataResponse;
        ByteDecoder lifecycleOwnerRef = new LifecycleOwnerRef(taskDataResponse);
        Object uninitialized = Lazy.UNINITIALIZED;
        ByteDecoder lazy = lifecycleOwnerRef instanceof Lazy ? lifecycleOwnerRef : new Lazy(lifecycleOwnerRef);
        this.itemProvider = lazy;
        this.listProvider = new StringItemProvider(this.contextProvider);
        ByteDecoder cleanupViewModel = new CleanupViewModel(selectFragment, this.listProvider);
        cleanupViewModel = cleanupViewModel instanceof Lazy ? cleanupViewModel : new Lazy(cleanupViewModel);
        this.stringProvider = cleanupViewModel;
        this.settingsProvider = new ScrollerProvider(playerErrorDialog);
        ByteDecoder contextCombiner = new ContextCombiner(lazy, cleanupViewModel, this.settingsProvider);
        this.scrollerProvider = contextCombiner instanceof Lazy ? contextCombiner : new Lazy(contextCombiner);
    }

    @Override // app.ad.ui.BaseTabItem
    public void bindHost(HostFragment hostFragment) {
        hostFragment.context = this.scrollerProvider.get();
        hostFragment.settings = this.stringProvider.get();
    }
}
