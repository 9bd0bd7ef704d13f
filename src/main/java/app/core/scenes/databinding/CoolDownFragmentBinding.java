package app.core.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/** Binding of scenes_fragment_cool_down: the cool-down page (figure, animation, task list, tip strip). */
public class CoolDownFragmentBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.progress_text, 3);
        sViewsWithIds.put(R.id.task_layout, 4);
        sViewsWithIds.put(R.id.tip_layout, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final app.core.scenes.databinding.ScenesAnimToolbarBinding toolbarLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.widget.FrameLayout taskLayout;
    @NonNull
    public final app.core.scenes.databinding.ScenesAnimTipBinding tipLayout;
    /** The tip strip, as the page's visibility observer names it. */
    @NonNull
    public final app.core.scenes.databinding.ScenesAnimTipBinding header;

    public CoolDownFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CoolDownFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = new app.core.scenes.databinding.ScenesAnimToolbarBinding(bindingComponent, (View) bindings[1]);
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.progressText = (android.widget.TextView) bindings[3];
        this.taskLayout = (android.widget.FrameLayout) bindings[4];
        this.tipLayout = new app.core.scenes.databinding.ScenesAnimTipBinding(bindingComponent, (View) bindings[5]);
        this.header = this.tipLayout;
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
