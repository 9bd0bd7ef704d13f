package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/** Binding of layout cleanupx_dialog_recycled_confirm: the bin's delete confirmation and restore result, with its ad container. */
public class CleanupxDialogRecycledConfirmBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.primary_layout, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.records_text, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.confirm_button, 7);
        sViewsWithIds.put(R.id.secondary_layout, 8);
        sViewsWithIds.put(R.id.summary_text, 9);
        sViewsWithIds.put(R.id.ad_container, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout primaryLayout;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView recordsText;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.LinearLayout secondaryLayout;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    /** The ad's content area (the ad container), as the ad state observer names it. */
    @NonNull
    public final android.widget.FrameLayout contentView;


    public CleanupxDialogRecycledConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CleanupxDialogRecycledConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.primaryLayout = (android.widget.LinearLayout) bindings[3];
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.recordsText = (android.widget.TextView) bindings[5];
        this.cancelButton = (android.widget.TextView) bindings[6];
        this.confirmButton = (android.widget.TextView) bindings[7];
        this.secondaryLayout = (android.widget.LinearLayout) bindings[8];
        this.summaryText = (android.widget.TextView) bindings[9];
        this.adContainer = (android.widget.FrameLayout) bindings[10];
        this.contentView = this.adContainer;
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CleanupxDialogRecycledConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new CleanupxDialogRecycledConfirmBinding(null, inflater.inflate(R.layout.cleanupx_dialog_recycled_confirm, root, attachToRoot));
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
