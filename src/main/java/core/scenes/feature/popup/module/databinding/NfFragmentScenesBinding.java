package core.scenes.feature.popup.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of nf_fragment_scenes: the pop-up scene page (its ad box with the mask over it, the top ad's box and the
 * two close buttons).
 */
public class NfFragmentScenesBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_mask, 2);
        sViewsWithIds.put(R.id.top_ad_container, 3);
        sViewsWithIds.put(R.id.close_view, 4);
        sViewsWithIds.put(R.id.close_icon, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final View adMask;
    @NonNull
    public final android.widget.FrameLayout topAdContainer;
    @NonNull
    public final android.widget.TextView closeView;
    @NonNull
    public final android.widget.ImageView closeIcon;

    public NfFragmentScenesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NfFragmentScenesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adContainer = (android.widget.FrameLayout) bindings[1];
        this.adMask = (View) bindings[2];
        this.topAdContainer = (android.widget.FrameLayout) bindings[3];
        this.closeView = (android.widget.TextView) bindings[4];
        this.closeIcon = (android.widget.ImageView) bindings[5];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static NfFragmentScenesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.nf_fragment_scenes, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new NfFragmentScenesBinding(null, view);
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
    public long mDirtyFlags = -1L;
}
