package com.garnonex.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of cleanup_tx_junk_container: the WeChat/QQ page's scan panel (its header with the selected and total
 * sizes and the arrow, the junk groups, the "all clean" line, the categories, the clean button).
 */
public class CleanupTxJunkContainerBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tx_panel_header, 1);
        sViewsWithIds.put(R.id.tx_panel_name, 2);
        sViewsWithIds.put(R.id.tx_panel_size, 3);
        sViewsWithIds.put(R.id.tx_panel_arrow, 4);
        sViewsWithIds.put(R.id.tx_panel_collapse, 5);
        sViewsWithIds.put(R.id.tx_panel_top_list, 6);
        sViewsWithIds.put(R.id.tx_panel_perfect, 7);
        sViewsWithIds.put(R.id.tx_panel_bottom_list, 8);
        sViewsWithIds.put(R.id.tx_panel_action, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout headerButton;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.view.View collapseBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topList;
    @NonNull
    public final android.widget.TextView layout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomList;
    @NonNull
    public final android.widget.TextView actionText;

    public CleanupTxJunkContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CleanupTxJunkContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerButton = (android.widget.LinearLayout) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.sizeText = (android.widget.TextView) bindings[3];
        this.arrowIcon = (android.widget.ImageView) bindings[4];
        this.collapseBtn = (android.view.View) bindings[5];
        this.topList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.layout = (android.widget.TextView) bindings[7];
        this.bottomList = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.actionText = (android.widget.TextView) bindings[9];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CleanupTxJunkContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.cleanup_tx_junk_container, root, attachToRoot);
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
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
