package app.feature.main.changebg.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/** Binding of layout change_bg_fragment_gallery: the picture picker: title bar (back, folder name and arrow), the pictures' grid, the ad box. */
public class FragmentGalleryBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_folder, 3);
        sViewsWithIds.put(R.id.tv_folder_name, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.rv_gallery, 6);
        sViewsWithIds.put(R.id.fl_ad, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llFolder;
    @NonNull
    public final android.widget.TextView tvFolderName;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGallery;
    @NonNull
    public final android.widget.FrameLayout flAd;

    public FragmentGalleryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.clTitle = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.llFolder = (android.widget.LinearLayout) bindings[3];
        this.tvFolderName = (android.widget.TextView) bindings[4];
        this.ivArrow = (android.widget.ImageView) bindings[5];
        this.rvGallery = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.flAd = (android.widget.FrameLayout) bindings[7];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FragmentGalleryBinding(null, inflater.inflate(R.layout.change_bg_fragment_gallery, root, attachToRoot));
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
