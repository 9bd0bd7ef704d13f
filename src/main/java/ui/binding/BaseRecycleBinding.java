package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base of layout change_bg_thumbnail_fragment: a list and a text line. */
public abstract class BaseRecycleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvTest;

    protected BaseRecycleBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recycleView, TextView tvTest) {
        super(bindingComponent, root, localFieldCount);
        this.recycleView = recycleView;
        this.tvTest = tvTest;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
