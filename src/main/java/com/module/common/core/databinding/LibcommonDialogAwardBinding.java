package com.module.common.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout libcommon_dialog_award_vest (the vest award dialog; libcommon_dialog_award is the other award dialog's): the content with the counting-down close, the
 * cash, the base and doubled reward, the status, the action button and the ad container.
 */
public class LibcommonDialogAwardBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.close_view, 2);
        sViewsWithIds.put(R.id.tv_coin, 3);
        sViewsWithIds.put(R.id.tv_base_reward, 4);
        sViewsWithIds.put(R.id.tv_reward, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.iv_button, 7);
        sViewsWithIds.put(R.id.fl_ad_container, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout clContent;
    @NonNull
    public final com.mc.cpyr.lib_common.widgets.CountDownCloseView closeView;
    @NonNull
    public final android.widget.TextView tvCoin;
    @NonNull
    public final android.widget.TextView tvBaseReward;
    @NonNull
    public final android.widget.TextView tvReward;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.ImageView ivButton;
    @NonNull
    public final android.widget.FrameLayout flAdContainer;

    public LibcommonDialogAwardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LibcommonDialogAwardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clContent = (android.widget.LinearLayout) bindings[1];
        this.closeView = (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[2];
        this.tvCoin = (android.widget.TextView) bindings[3];
        this.tvBaseReward = (android.widget.TextView) bindings[4];
        this.tvReward = (android.widget.TextView) bindings[5];
        this.tvStatus = (android.widget.TextView) bindings[6];
        this.ivButton = (android.widget.ImageView) bindings[7];
        this.flAdContainer = (android.widget.FrameLayout) bindings[8];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LibcommonDialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.libcommon_dialog_award_vest, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new LibcommonDialogAwardBinding(null, view);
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
    private long mDirtyFlags = -1L;
}
