package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;
import common.lottery.game.res.databinding.LotteryLayoutBinding;
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel;

/**
 * Binding of layout game_lottery_fragment_dial (the lucky wheel page): the dial part (included
 * game_lottery_layout_lottery), the gold bar and the coin that flies to it; variable viewModel.
 */
public class GameLotteryFragmentDialBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_dial, 1);
        sViewsWithIds.put(R.id.gold_bar, 2);
        sViewsWithIds.put(R.id.iv_coin, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final LotteryLayoutBinding layoutDial;
    @NonNull
    public final com.mc.cpyr.module_lottery.widget.GoldBarView goldBar;
    @NonNull
    public final android.widget.ImageView ivCoin;
    /** The dial part and the flying coin under the names of the coin-flight listener (LotteryAnimatorListener). */
    @NonNull
    public final LotteryLayoutBinding lotteryLayout;
    @NonNull
    public final android.widget.ImageView animIv;
    // variables
    @Nullable
    private LotteryViewModel mViewModel;

    public GameLotteryFragmentDialBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GameLotteryFragmentDialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.layoutDial = new LotteryLayoutBinding(bindingComponent, (View) bindings[1]);
        this.goldBar = (com.mc.cpyr.module_lottery.widget.GoldBarView) bindings[2];
        this.ivCoin = (android.widget.ImageView) bindings[3];
        this.lotteryLayout = this.layoutDial;
        this.animIv = this.ivCoin;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static GameLotteryFragmentDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.game_lottery_fragment_dial, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new GameLotteryFragmentDialBinding(null, view);
    }

    public void setViewModel(@Nullable LotteryViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public LotteryViewModel getViewModel() {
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
