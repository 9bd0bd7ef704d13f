package app.common.base.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout libcommon_dialog_award (the gold award dialog): countdown and close, the gold view, the gold and
 * multiple texts, the award button and the ad box.
 */
public class DialogAwardBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.countdown_view, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.gold_view, 3);
        sViewsWithIds.put(R.id.gold_text, 4);
        sViewsWithIds.put(R.id.count_text, 5);
        sViewsWithIds.put(R.id.award_button, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView countdownView;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldView;
    @NonNull
    public final android.widget.TextView goldText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView awardButton;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.ImageView closeView;

    public DialogAwardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogAwardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.countdownView = (android.widget.TextView) bindings[1];
        this.closeButton = (android.widget.ImageView) bindings[2];
        this.goldView = (com.mc.cpyr.lib_common.widgets.MySelfGoldView) bindings[3];
        this.goldText = (android.widget.TextView) bindings[4];
        this.countText = (android.widget.TextView) bindings[5];
        this.awardButton = (android.widget.TextView) bindings[6];
        this.adContainer = (android.widget.FrameLayout) bindings[7];
        this.closeView = this.closeButton;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.libcommon_dialog_award, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new DialogAwardBinding(null, view);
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
