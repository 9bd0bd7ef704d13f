package common.lottery.game.res.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout game_lottery_layout_lottery (the lucky wheel's dial part, included by the page): the ad box,
 * the dial, its start button and result cover, the chances left with the auto-spin switch, and the task list.
 */
public class LotteryLayoutBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.iv_dial, 2);
        sViewsWithIds.put(R.id.iv_start, 3);
        sViewsWithIds.put(R.id.v_get_result, 4);
        sViewsWithIds.put(R.id.residue_degree_view, 5);
        sViewsWithIds.put(R.id.rv_task, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.ImageView ivDial;
    @NonNull
    public final android.widget.ImageView ivStart;
    @NonNull
    public final View vGetResult;
    @NonNull
    public final com.mc.cpyr.module_lottery.widget.ResidueDegreeView residueDegreeView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTask;
    /** The start button under the coin-flight listener's name. */
    @NonNull
    public final android.widget.ImageView startBtn;

    public LotteryLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LotteryLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.adContainer = (android.widget.FrameLayout) bindings[1];
        this.ivDial = (android.widget.ImageView) bindings[2];
        this.ivStart = (android.widget.ImageView) bindings[3];
        this.vGetResult = (View) bindings[4];
        this.residueDegreeView = (com.mc.cpyr.module_lottery.widget.ResidueDegreeView) bindings[5];
        this.rvTask = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.startBtn = this.ivStart;
        this.rootLayout.setTag(null);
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
