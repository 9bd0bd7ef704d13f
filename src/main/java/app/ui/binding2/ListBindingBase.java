package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of the tools page: the included page header above the tools list. */
public abstract class ListBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final app.lifecycle.ByteStrings.OpenHeaderBinding contentInclude;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView toolsRecycler;

    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , app.lifecycle.ByteStrings.OpenHeaderBinding contentInclude
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView toolsRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInclude = contentInclude;
        this.rootLayout = rootLayout;
        this.toolsRecycler = toolsRecycler;
    }
}
