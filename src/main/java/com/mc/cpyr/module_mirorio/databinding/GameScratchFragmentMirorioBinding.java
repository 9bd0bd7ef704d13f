package com.mc.cpyr.module_mirorio.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

/**
 * Binding of layout game_scratch_fragment_mirorio (the scratch card page): the card part (included
 * game_scratch_layout_content) under the header with the wallet.
 */
public class GameScratchFragmentMirorioBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.header, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final GameScratchLayoutContentBinding content;
    @NonNull
    public final CommonHeaderToolbar header;
    /** The page's root, where the card flies to the wallet. */
    @NonNull
    public final android.widget.FrameLayout container;
    /** The card part under the name of the fly and layout callbacks (AnimationEndListener, ButtonLayoutListener). */
    @NonNull
    public final GameScratchLayoutContentBinding actionLayout;

    public GameScratchFragmentMirorioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GameScratchFragmentMirorioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.content = new GameScratchLayoutContentBinding(bindingComponent, (View) bindings[1]);
        this.header = (CommonHeaderToolbar) bindings[2];
        this.container = this.rootLayout;
        this.actionLayout = this.content;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static GameScratchFragmentMirorioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.game_scratch_fragment_mirorio, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new GameScratchFragmentMirorioBinding(null, view);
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
