package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base of layout photo_fragment_model_picture: the list of model pictures. */
public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView modelPictureList;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView modelPictureList) {
        super(bindingComponent, root, localFieldCount);
        this.modelPictureList = modelPictureList;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
