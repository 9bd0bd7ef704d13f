/*
 * Abstract ViewDataBinding base that forwards the binding component, root view and local field
 * count to ViewDataBinding. It keeps the title TextView, icon ImageView and container FrameLayout
 * as public final fields for subclasses and callers.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.FrameLayout containerLayout;

    public FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View extraView
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , android.widget.FrameLayout containerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }

}
