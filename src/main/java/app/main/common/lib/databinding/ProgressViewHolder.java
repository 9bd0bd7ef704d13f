package app.main.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.main.common.lib.ViewIds;

/**
 * Binding of libcommon_layout_cash_progress: the two bars show the layout's progress (the first up to 30, the second
 * the rest up to the layout's maximum) and the money text its remaining-amount text.
 */
public class ProgressViewHolder extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.moneyText, 1);
        sViewsWithIds.put(ViewIds.progressBar, 2);
        sViewsWithIds.put(ViewIds.secondProgressBar, 3);
    }
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar secondProgressBar;
    @Nullable
    private CashProgressLayout mLayout;

    public ProgressViewHolder(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProgressViewHolder(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.moneyText = (TextView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.secondProgressBar = (ProgressBar) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setLayout(@Nullable CashProgressLayout layout) {
        this.mLayout = layout;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CashProgressLayout layout = mLayout;
        if (layout == null) {
            return;
        }
        updateRegistration(0, layout.getMProgress());
        updateRegistration(1, layout.getMMaxProgress());
        updateRegistration(2, layout.getSMAX());
        Integer progress = layout.getMProgress().get();
        Integer max = layout.getMMaxProgress().get();
        int value = progress == null ? 0 : progress;
        progressBar.setProgress(value);
        secondProgressBar.setMax(max == null ? 0 : max);
        secondProgressBar.setProgress(value - progressBar.getMax());
        moneyText.setText(layout.getSMAX().get());
    }

    private long mDirtyFlags = -1L;
}
