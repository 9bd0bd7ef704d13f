package app.module.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/** Binding of layout wallpaper_fragment_detail: the wallpaper pager, its top bar (back, title, more) and the apply button. */
public class WallpaperFragmentDetailBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_wallpaper, 1);
        sViewsWithIds.put(R.id.group_info, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWallpaper;
    @NonNull
    public final android.widget.LinearLayout groupInfo;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final com.mc.cpyr.lib_camera.widget.PreviewProgressBtn btnApply;

    public WallpaperFragmentDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WallpaperFragmentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvWallpaper = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.groupInfo = (android.widget.LinearLayout) bindings[2];
        this.ivBack = (android.widget.ImageView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.ivMore = (android.widget.ImageView) bindings[5];
        this.btnApply = (com.mc.cpyr.lib_camera.widget.PreviewProgressBtn) bindings[6];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static WallpaperFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.wallpaper_fragment_detail, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new WallpaperFragmentDetailBinding(null, view);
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
    private long mDirtyFlags = -1L;
}
