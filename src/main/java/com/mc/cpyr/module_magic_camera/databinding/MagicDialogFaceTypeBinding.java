package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout magic_dialog_face_type (the result page's effect switch dialog): one button per face effect and close.
 */
public class MagicDialogFaceTypeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.typeAge, 1);
        sViewsWithIds.put(R.id.typeChildhood, 2);
        sViewsWithIds.put(R.id.typeCartoon, 3);
        sViewsWithIds.put(R.id.typeGender, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView typeAge;
    @NonNull
    public final android.widget.TextView typeChildhood;
    @NonNull
    public final android.widget.TextView typeCartoon;
    @NonNull
    public final android.widget.TextView typeGender;
    @NonNull
    public final android.widget.ImageView close;

    public MagicDialogFaceTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MagicDialogFaceTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.typeAge = (android.widget.TextView) bindings[1];
        this.typeChildhood = (android.widget.TextView) bindings[2];
        this.typeCartoon = (android.widget.TextView) bindings[3];
        this.typeGender = (android.widget.TextView) bindings[4];
        this.close = (android.widget.ImageView) bindings[5];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static MagicDialogFaceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.magic_dialog_face_type, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new MagicDialogFaceTypeBinding(null, view);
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
