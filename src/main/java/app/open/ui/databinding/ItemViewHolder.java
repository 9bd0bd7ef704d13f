package app.open.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of open__layout_splash_ad (the splash ad fragment): the ad goes into adContainer, over the splash image. */
public abstract class ItemViewHolder extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout containerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout adContainer;

    protected ItemViewHolder(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            FrameLayout containerView, ImageView imageView, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.containerView = containerView;
        this.imageView = imageView;
        this.adContainer = adContainer;
    }
}
