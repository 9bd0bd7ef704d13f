package app.gallery.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/** Binding of layout cleanupx_item_bucket: an album's cell: loading placeholder, cover, play mark of a video album, name. */
public class FeedBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shimmer_frame_layout, 1);
        sViewsWithIds.put(R.id.image_container, 2);
        sViewsWithIds.put(R.id.iv_clean_app_gallery_file_item, 3);
        sViewsWithIds.put(R.id.iv_clean_app_play_icon_gallery_file_item, 4);
        sViewsWithIds.put(R.id.tv_clean_app_gallery_file_item, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout shimmerFrameLayout;
    @NonNull
    public final android.widget.FrameLayout imageContainer;
    @NonNull
    public final android.widget.ImageView ivCleanAppGalleryFileItem;
    @NonNull
    public final android.widget.ImageView ivCleanAppPlayIconGalleryFileItem;
    @NonNull
    public final android.widget.TextView tvCleanAppGalleryFileItem;

    public FeedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.shimmerFrameLayout = (android.widget.FrameLayout) bindings[1];
        this.imageContainer = (android.widget.FrameLayout) bindings[2];
        this.ivCleanAppGalleryFileItem = (android.widget.ImageView) bindings[3];
        this.ivCleanAppPlayIconGalleryFileItem = (android.widget.ImageView) bindings[4];
        this.tvCleanAppGalleryFileItem = (android.widget.TextView) bindings[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FeedBinding(null, inflater.inflate(R.layout.cleanupx_item_bucket, root, attachToRoot));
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
