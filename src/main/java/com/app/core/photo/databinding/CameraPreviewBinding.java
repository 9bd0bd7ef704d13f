package com.app.core.photo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout photo_fragment_camera_preview (the camera preview page, /photo/camera): the preview's
 * container, its title, its buttons and the filter strength bar.
 */
public class CameraPreviewBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.flashButton, 4);
        sViewsWithIds.put(R.id.resumeButton, 5);
        sViewsWithIds.put(R.id.albumButton, 6);
        sViewsWithIds.put(R.id.shutterButton, 7);
        sViewsWithIds.put(R.id.zoomToggle, 8);
        sViewsWithIds.put(R.id.seekBar, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView flashButton;
    @NonNull
    public final android.widget.ImageView resumeButton;
    @NonNull
    public final android.widget.ImageView albumButton;
    @NonNull
    public final android.widget.ImageView shutterButton;
    @NonNull
    public final android.widget.ImageView zoomToggle;
    @NonNull
    public final android.widget.SeekBar seekBar;

    public CameraPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CameraPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (android.widget.FrameLayout) bindings[1];
        this.titleView = (android.widget.TextView) bindings[2];
        this.backButton = (android.widget.ImageView) bindings[3];
        this.flashButton = (android.widget.ImageView) bindings[4];
        this.resumeButton = (android.widget.ImageView) bindings[5];
        this.albumButton = (android.widget.ImageView) bindings[6];
        this.shutterButton = (android.widget.ImageView) bindings[7];
        this.zoomToggle = (android.widget.ImageView) bindings[8];
        this.seekBar = (android.widget.SeekBar) bindings[9];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.photo_fragment_camera_preview, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new CameraPreviewBinding(null, view);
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
