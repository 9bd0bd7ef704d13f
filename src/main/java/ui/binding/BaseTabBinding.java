package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/** Binding base of layout change_bg_layout_edit_image_part1: the tab row and the thumbnail list below it. */
public abstract class BaseTabBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RecyclerView thumbnailRecycleView;

    protected BaseTabBinding(Object bindingComponent, View root, int localFieldCount,
            TabLayout tabLayout, RecyclerView thumbnailRecycleView) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.thumbnailRecycleView = thumbnailRecycleView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
