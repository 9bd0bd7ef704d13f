package app.main.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of scenes_fragment_junk: the junk clean scene's page (toolbar, tip strip, scan animation, junk size and
 * unit, the line under them, task list). (app.ui.binding2.JunkCleanBinding names the same views, but its two
 * includes come without their layout names, so it binds neither the toolbar nor the tip strip.)
 */
public class JunkCleanBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.tip_layout, 2);
        sViewsWithIds.put(R.id.junk_lottie, 3);
        sViewsWithIds.put(R.id.junk_size_tv, 4);
        sViewsWithIds.put(R.id.junk_unit_tv, 5);
        sViewsWithIds.put(R.id.junk, 6);
        sViewsWithIds.put(R.id.task_layout, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final app.core.scenes.databinding.ScenesAnimToolbarBinding toolbarBinding;
    @NonNull
    public final app.core.scenes.databinding.ScenesAnimTipBinding headerBinding;
    /** The tip strip, as the page's ad observer names it. */
    @NonNull
    public final app.core.scenes.databinding.ScenesAnimTipBinding includedLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView scanAnimation;
    @NonNull
    public final android.widget.TextView totalSizeText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final android.widget.FrameLayout taskLayout;

    public JunkCleanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private JunkCleanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = new app.core.scenes.databinding.ScenesAnimToolbarBinding(bindingComponent, (View) bindings[1]);
        this.headerBinding = new app.core.scenes.databinding.ScenesAnimTipBinding(bindingComponent, (View) bindings[2]);
        this.includedLayout = this.headerBinding;
        this.scanAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.totalSizeText = (android.widget.TextView) bindings[4];
        this.summaryText = (android.widget.TextView) bindings[5];
        this.emptyView = (android.widget.TextView) bindings[6];
        this.taskLayout = (android.widget.FrameLayout) bindings[7];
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
