package com.app.photo.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ModelPictureListBinding;
import cn.thwandroidcic.wvcctssonar.R;

/** The model pictures page's binding (layout photo_fragment_model_picture) as PhotoModelFragment names it. */
public class PhotoFragmentModelPictureBinding extends ModelPictureListBinding {
    /** The list of model pictures ({@code modelPictureList}), under the name the page reads. */
    @NonNull
    public final RecyclerView recyclerView;

    public PhotoFragmentModelPictureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.recyclerView = modelPictureList;
    }

    @NonNull
    public static PhotoFragmentModelPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.photo_fragment_model_picture, root, attachToRoot);
    }
}
