package app.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.thwandroidcic.wvcctssonar.R;

/** Binding of cleanup_fragment_img_clean: the image clean page (ImageCleanFragment): the media list container and its two action buttons. */
public class ImageCleanBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fra_container, 1);
        sViewsWithIds.put(R.id.select_all, 2);
        sViewsWithIds.put(R.id.clean_button, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout fraContainer;
    @NonNull
    public final TextView selectAll;
    @NonNull
    public final TextView cleanButton;
    /** The two buttons under the names the page's selection observer reads. */
    @NonNull
    public final TextView button;
    @NonNull
    public final TextView hintView;

    public ImageCleanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageCleanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fraContainer = (FrameLayout) bindings[1];
        this.selectAll = (TextView) bindings[2];
        this.cleanButton = (TextView) bindings[3];
        this.button = this.cleanButton;
        this.hintView = this.selectAll;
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
