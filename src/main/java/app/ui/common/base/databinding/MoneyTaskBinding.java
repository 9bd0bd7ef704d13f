package app.ui.common.base.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout libcommon_dialog_money_task (the money task): close, the money and task texts, the cash progress,
 * the confirm button and the box its toasts are placed by.
 */
public class MoneyTaskBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.money_text, 2);
        sViewsWithIds.put(R.id.content_text, 3);
        sViewsWithIds.put(R.id.cash_progress, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
        sViewsWithIds.put(R.id.toast_container, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView closeView;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout cashProgress;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.FrameLayout toastContainer;

    public MoneyTaskBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MoneyTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeView = (android.widget.ImageView) bindings[1];
        this.moneyText = (android.widget.TextView) bindings[2];
        this.contentText = (android.widget.TextView) bindings[3];
        this.cashProgress = (com.mc.cpyr.lib_common.widgets.CashProgressLayout) bindings[4];
        this.confirmButton = (android.widget.Button) bindings[5];
        this.toastContainer = (android.widget.FrameLayout) bindings[6];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static MoneyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.libcommon_dialog_money_task, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new MoneyTaskBinding(null, view);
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
