package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/** Binding of scenes_fragment_envelope_test: the red-envelope speed test page. */
public class FeedBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.countdown_host, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.iv_envelope, 7);
        sViewsWithIds.put(R.id.tv_progress, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.included_binding, 11);
        sViewsWithIds.put(R.id.status_text, 12);
    }

    /** The page's toolbar strip. */
    public static final class CountdownHost {
        @NonNull public final android.widget.LinearLayout root;
        @NonNull public final View statusBar;
        @NonNull public final androidx.appcompat.widget.Toolbar toolbar;

        CountdownHost(Object[] bindings) {
            this.root = (android.widget.LinearLayout) bindings[1];
            this.statusBar = (View) bindings[2];
            this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[3];
        }
    }

    /** The page's title block. */
    public static final class Header {
        @NonNull public final android.widget.LinearLayout root;
        @NonNull public final android.widget.TextView tvTitle;
        @NonNull public final android.widget.TextView tvSubtitle;

        Header(Object[] bindings) {
            this.root = (android.widget.LinearLayout) bindings[4];
            this.tvTitle = (android.widget.TextView) bindings[5];
            this.tvSubtitle = (android.widget.TextView) bindings[6];
        }
    }

    /** The status strip shown while the page's ad is loaded. */
    public static final class Included {
        @NonNull public final android.widget.LinearLayout root;
        @NonNull public final android.widget.TextView statusText;

        Included(Object[] bindings) {
            this.root = (android.widget.LinearLayout) bindings[11];
            this.statusText = (android.widget.TextView) bindings[12];
        }
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final CountdownHost countdownHost;
    @NonNull
    public final Header header;
    @NonNull
    public final android.widget.ImageView ivEnvelope;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final Included includedBinding;

    public FeedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countdownHost = new CountdownHost(bindings);
        this.header = new Header(bindings);
        this.ivEnvelope = (android.widget.ImageView) bindings[7];
        this.tvProgress = (android.widget.TextView) bindings[8];
        this.tvHint = (android.widget.TextView) bindings[9];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.includedBinding = new Included(bindings);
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
