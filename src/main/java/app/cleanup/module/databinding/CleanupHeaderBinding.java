package app.cleanup.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of cleanup_tencent_clean_header: the WeChat/QQ page's header card (toolbar, background, scan animation,
 * junk text and its subtitle); the page names the text titleView, the subtitle contentView and the toolbar
 * toolbarBinding.
 */
public class CleanupHeaderBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tx_toolbar_layout, 1);
        sViewsWithIds.put(R.id.tx_header_bg, 2);
        sViewsWithIds.put(R.id.tx_header_lottie, 3);
        sViewsWithIds.put(R.id.tx_header_text, 4);
        sViewsWithIds.put(R.id.tx_header_subtitle, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final app.core.scenes.databinding.ScenesAnimToolbarBinding headerLayout;
    @NonNull
    public final app.core.scenes.databinding.ScenesAnimToolbarBinding toolbarBinding;
    @NonNull
    public final android.view.View bgView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final android.widget.TextView contentView;

    public CleanupHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CleanupHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = new app.core.scenes.databinding.ScenesAnimToolbarBinding(bindingComponent, (View) bindings[1]);
        this.toolbarBinding = this.headerLayout;
        this.bgView = (android.view.View) bindings[2];
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.textView = (android.widget.TextView) bindings[4];
        this.titleView = this.textView;
        this.subTitle = (android.widget.TextView) bindings[5];
        this.contentView = this.subTitle;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CleanupHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.cleanup_tencent_clean_header, root, attachToRoot);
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
