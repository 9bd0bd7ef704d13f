package app.open.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.text.links.ClickableTextFormatter;
import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout open_dialog_welcome: the consent dialog (its text with the privacy link, the asked
 * permissions, the hint with the agreement links, agree and exit), bound to its [ClickableTextFormatter].
 */
public class WelcomeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_permissions, 3);
        sViewsWithIds.put(R.id.btn_agree, 4);
        sViewsWithIds.put(R.id.btn_exit, 5);
    }
    // views
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContinueHint;
    @NonNull
    public final RecyclerView rvPermissions;
    @NonNull
    public final Button btnAgree;
    @NonNull
    public final Button btnExit;
    // variables
    @Nullable
    private ClickableTextFormatter mViewModel;

    public WelcomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvContinueHint = (TextView) bindings[2];
        this.tvContinueHint.setTag(null);
        this.rvPermissions = (RecyclerView) bindings[3];
        this.btnAgree = (Button) bindings[4];
        this.btnExit = (Button) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WelcomeBinding>inflateInternal(inflater, R.layout.open_dialog_welcome, root, attachToRoot, null);
    }

    public void setViewModel(@Nullable ClickableTextFormatter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public ClickableTextFormatter getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /** A change of the view model's texts (local field 0: primary, 1: secondary) binds them again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickableTextFormatter viewModel = mViewModel;
        CharSequence primary = null;
        CharSequence secondary = null;
        if ((dirtyFlags & 0xfL) != 0) {
            MutableLiveData<CharSequence> primaryLinkText = viewModel != null ? viewModel.getPrimaryLinkText() : null;
            updateLiveDataRegistration(0, primaryLinkText);
            primary = primaryLinkText != null ? primaryLinkText.getValue() : null;
            MutableLiveData<CharSequence> secondaryLinkText = viewModel != null ? viewModel.getSecondaryLinkText() : null;
            updateLiveDataRegistration(1, secondaryLinkText);
            secondary = secondaryLinkText != null ? secondaryLinkText.getValue() : null;
            tvContent.setText(primary);
            tvContinueHint.setText(secondary);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
