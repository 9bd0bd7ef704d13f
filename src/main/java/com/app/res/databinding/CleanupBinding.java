package com.app.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.thwandroidcic.wvcctssonar.R;

/** Binding of cleanup_fragment_media_clean: a media list page (CleanupFragment): title, selected count, select-all box and button, the grouped list. */
public class CleanupBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.count_view, 2);
        sViewsWithIds.put(R.id.select_all_box, 3);
        sViewsWithIds.put(R.id.select_button, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.content_view, 7);
        sViewsWithIds.put(R.id.footer_view, 8);
        sViewsWithIds.put(R.id.icon_view, 9);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ImageView selectAllBox;
    @NonNull
    public final TextView selectButton;
    @NonNull
    public final RecyclerView recyclerView;
    /** The empty note, the list's frame and its bottom bar, which the entry observer shows or hides. */
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final View footerView;
    /** The empty state's picture (image or video recycle bin), which the page's entry listener sets. */
    @NonNull
    public final ImageView iconView;

    public CleanupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CleanupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.countView = (TextView) bindings[2];
        this.selectAllBox = (ImageView) bindings[3];
        this.selectButton = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.emptyView = (TextView) bindings[6];
        this.contentView = (FrameLayout) bindings[7];
        this.footerView = (View) bindings[8];
        this.iconView = (ImageView) bindings[9];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
