package app.cleanup.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of cleanup_fragment_tencent_clean: the WeChat/QQ clean page (header card, scan panel, recommendations).
 * The recommendations are the page's content and the scan panel its placeholder, as its header card's end
 * (app.clean.fragment.ToggleCleanViews) names them.
 */
public class TxCleanBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tx_header_container, 1);
        sViewsWithIds.put(R.id.tx_guide_container, 2);
        sViewsWithIds.put(R.id.tx_cleanup_container, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout headerContainer;
    @NonNull
    public final android.widget.FrameLayout guideContainer;
    @NonNull
    public final android.widget.FrameLayout placeholderView;
    @NonNull
    public final android.widget.FrameLayout cleanupContainer;
    @NonNull
    public final android.widget.FrameLayout contentView;

    public TxCleanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TxCleanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerContainer = (android.widget.FrameLayout) bindings[1];
        this.guideContainer = (android.widget.FrameLayout) bindings[2];
        this.placeholderView = this.guideContainer;
        this.cleanupContainer = (android.widget.FrameLayout) bindings[3];
        this.contentView = this.cleanupContainer;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static TxCleanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.cleanup_fragment_tencent_clean, root, attachToRoot);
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
