package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of the magic camera result page's content (part of layout magic_fragment_result): the result image and its loading
 * views, the effect's name and switch button, the styles list, the save/report/regenerate buttons and the ad slot.
 */
public class MagicLayoutResultContentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.resultGroup, 1);
        sViewsWithIds.put(R.id.ivResult, 2);
        sViewsWithIds.put(R.id.loadingGroup, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.btnSwitchType, 5);
        sViewsWithIds.put(R.id.rvStyles, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.btnReportFail, 8);
        sViewsWithIds.put(R.id.btnRegenerate, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout resultGroup;
    @NonNull
    public final android.widget.ImageView ivResult;
    @NonNull
    public final android.widget.FrameLayout loadingGroup;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView btnSwitchType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStyles;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSave;
    @NonNull
    public final android.widget.TextView btnReportFail;
    @NonNull
    public final android.widget.TextView btnRegenerate;
    @NonNull
    public final android.widget.FrameLayout adContainer;

    public MagicLayoutResultContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MagicLayoutResultContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.resultGroup = (android.widget.FrameLayout) bindings[1];
        this.ivResult = (android.widget.ImageView) bindings[2];
        this.loadingGroup = (android.widget.FrameLayout) bindings[3];
        this.tvType = (android.widget.TextView) bindings[4];
        this.btnSwitchType = (android.widget.TextView) bindings[5];
        this.rvStyles = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.btnSave = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.btnReportFail = (android.widget.TextView) bindings[8];
        this.btnRegenerate = (android.widget.TextView) bindings[9];
        this.adContainer = (android.widget.FrameLayout) bindings[10];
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
