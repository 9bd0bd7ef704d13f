package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/** Binding of scenes_fragment_network_test: the network speed test page. */
public class CoroutineJob extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.status_text, 3);
        sViewsWithIds.put(R.id.size_text, 4);
        sViewsWithIds.put(R.id.hint_text, 5);
        sViewsWithIds.put(R.id.animation_view, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
        sViewsWithIds.put(R.id.description_layout, 8);
        sViewsWithIds.put(R.id.description_text, 9);
        sViewsWithIds.put(R.id.content_binding, 10);
        sViewsWithIds.put(R.id.content_status_text, 11);
    }

    /** The page's toolbar strip. */
    public static final class ToolbarLayout {
        @NonNull public final android.widget.LinearLayout toolbarContainer;
        @NonNull public final androidx.appcompat.widget.Toolbar toolbar;

        ToolbarLayout(Object[] bindings) {
            this.toolbarContainer = (android.widget.LinearLayout) bindings[1];
            this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        }
    }

    /** The test's description. */
    public static final class DescriptionLayout {
        @NonNull public final android.widget.LinearLayout root;
        @NonNull public final android.widget.TextView descriptionText;

        DescriptionLayout(Object[] bindings) {
            this.root = (android.widget.LinearLayout) bindings[8];
            this.descriptionText = (android.widget.TextView) bindings[9];
        }
    }

    /** The status strip shown while the page's ad is loaded. */
    public static final class ContentBinding {
        @NonNull public final android.widget.LinearLayout root;
        @NonNull public final android.widget.TextView statusText;

        ContentBinding(Object[] bindings) {
            this.root = (android.widget.LinearLayout) bindings[10];
            this.statusText = (android.widget.TextView) bindings[11];
        }
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final ToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.FrameLayout loadingView;
    @NonNull
    public final DescriptionLayout descriptionLayout;
    @NonNull
    public final ContentBinding contentBinding;

    public CoroutineJob(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CoroutineJob(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = new ToolbarLayout(bindings);
        this.statusText = (android.widget.TextView) bindings[3];
        this.sizeText = (android.widget.TextView) bindings[4];
        this.hintText = (android.widget.TextView) bindings[5];
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.loadingView = (android.widget.FrameLayout) bindings[7];
        this.descriptionLayout = new DescriptionLayout(bindings);
        this.contentBinding = new ContentBinding(bindings);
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
