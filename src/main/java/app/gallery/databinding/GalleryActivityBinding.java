package app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout gallery_activity: the album viewer: close button, album title, album button, the photo preview
 * list, the removed size, the thumbnail strip and the delete button.
 */
public class GalleryActivityBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.manage_button, 3);
        sViewsWithIds.put(R.id.preview_list, 4);
        sViewsWithIds.put(R.id.removed_size_text, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.delete_button, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView manageButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView previewList;
    @NonNull
    public final android.widget.TextView removedSizeText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView deleteButton;

    public GalleryActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private GalleryActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.textView = (android.widget.TextView) bindings[2];
        this.manageButton = (android.widget.TextView) bindings[3];
        this.previewList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.removedSizeText = (android.widget.TextView) bindings[5];
        this.recycler = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.deleteButton = (android.widget.TextView) bindings[7];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return new GalleryActivityBinding(null, inflater.inflate(R.layout.gallery_activity, null, false));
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
