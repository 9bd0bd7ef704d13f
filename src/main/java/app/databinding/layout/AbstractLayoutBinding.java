/*
 * Base data-binding class that exposes two views from a bound layout, a FrameLayout container and
 * the root ConstraintLayout, and passes the component, root view and local field count to
 * ViewDataBinding.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;

    public final ConstraintLayout rootLayout;

    public AbstractLayoutBinding(Object component, View rootView, int region, FrameLayout container, ConstraintLayout rootLayout) {
        super(component, rootView, region);
        this.containerLayout = container;
        this.rootLayout = rootLayout;
    }

    public static final int NONE = 0;
}
