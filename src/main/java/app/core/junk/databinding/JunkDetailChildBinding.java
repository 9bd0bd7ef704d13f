package app.core.junk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of cleanup_item_junk_detail_child: a child row of the junk detail list (icon, name, subtitle, size and its check).
 */
public class JunkDetailChildBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.junk_detail_child_icon, 1);
        sViewsWithIds.put(R.id.junk_detail_child_title, 2);
        sViewsWithIds.put(R.id.junk_detail_child_subtitle, 3);
        sViewsWithIds.put(R.id.junk_detail_child_size, 4);
        sViewsWithIds.put(R.id.junk_detail_child_check, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView size;
    @NonNull
    public final android.widget.ImageView actionIcon;

    public JunkDetailChildBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private JunkDetailChildBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        this.subtitle = (android.widget.TextView) bindings[3];
        this.size = (android.widget.TextView) bindings[4];
        this.actionIcon = (android.widget.ImageView) bindings[5];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** The row's item, bound at the next rebind. */
    @Nullable
    public app.config.model.SceneSelection mItem;

    public void bind(@Nullable app.config.model.SceneSelection item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if (mItem != null) {
            actionIcon.setSelected(mItem.getSelected());
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
