package com.mc.cpyr.module_mirorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.page.viewmodel.PageViewModel;
import cn.thwandroidcic.wvcctssonar.R;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

/**
 * Binding of layout game_scratch_layout_content (the card part of the scratch card page): the marquee of winners,
 * the card's Lottie, the gold that flies to the wallet, the scratch button and the sound switch; variable viewModel.
 */
public class GameScratchLayoutContentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.marquee_view, 1);
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.card_image, 3);
        sViewsWithIds.put(R.id.scratch_button, 4);
        sViewsWithIds.put(R.id.sound_switch, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final android.widget.ImageView cardImage;
    @NonNull
    public final android.widget.ImageView scratchButton;
    @NonNull
    public final android.widget.CompoundButton soundSwitch;
    /** The scratch button, the flying gold and the part's root under the names of the page's callbacks. */
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.ImageView actionButton;
    @NonNull
    public final android.widget.ImageView flyImage;
    @NonNull
    public final android.widget.FrameLayout actionContainer;
    // variables
    @Nullable
    private PageViewModel mViewModel;

    public GameScratchLayoutContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GameScratchLayoutContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.marqueeView = (MarqueeView) bindings[1];
        this.lottieView = (LottieAnimationView) bindings[2];
        this.cardImage = (android.widget.ImageView) bindings[3];
        this.scratchButton = (android.widget.ImageView) bindings[4];
        this.soundSwitch = (android.widget.CompoundButton) bindings[5];
        this.playButton = this.scratchButton;
        this.actionButton = this.scratchButton;
        this.flyImage = this.cardImage;
        this.actionContainer = this.rootLayout;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(@Nullable PageViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public PageViewModel getViewModel() {
        return mViewModel;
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
