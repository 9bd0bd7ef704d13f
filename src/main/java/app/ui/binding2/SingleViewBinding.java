package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding base of a layout whose only view is its root. */
public abstract class SingleViewBinding extends ViewDataBinding {

    public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
