package com.app.cleanup.databinding;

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

/** Binding of cleanup_fragment_document_sort_clean: a document list page (HistoryFragment): selected count, select-all box and button, the list, its empty view. */
public class FileRowViews extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_selected_info, 1);
        sViewsWithIds.put(R.id.select_all_box, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.footer_view, 7);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView tvSelectedInfo;
    @NonNull
    public final ImageView selectAllBox;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final View footerView;

    public FileRowViews(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FileRowViews(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelectedInfo = (TextView) bindings[1];
        this.selectAllBox = (ImageView) bindings[2];
        this.actionButton = (TextView) bindings[3];
        this.contentView = (FrameLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.emptyView = (TextView) bindings[6];
        this.footerView = (View) bindings[7];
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
