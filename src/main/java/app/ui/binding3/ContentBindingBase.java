package app.ui.binding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import app.photo.PhotoPictureActivity;

/** The photo page's binding (layout photo_activity_result_picture): its views and its callback variable. */
public abstract class ContentBindingBase extends ViewDataBinding {
    @NonNull public final View bg2;
    @NonNull public final AppCompatImageButton backButton;
    @NonNull public final ImageButton countdownButton;
    @NonNull public final PhotoView photoView;
    @NonNull public final TextView typeText;

    @Nullable public PhotoPictureActivity.ResultCallback item;

    protected ContentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, View bg2,
            AppCompatImageButton backButton, ImageButton countdownButton, PhotoView photoView, TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.bg2 = bg2;
        this.backButton = backButton;
        this.countdownButton = countdownButton;
        this.photoView = photoView;
        this.typeText = typeText;
    }

    public abstract void setItem(@Nullable PhotoPictureActivity.ResultCallback item);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (!(variable instanceof PhotoPictureActivity.ResultCallback)) return false;
        setItem((PhotoPictureActivity.ResultCallback) variable);
        return true;
    }

    /** The page sets its callback under this name: the layout's variable. */
    public void setCallback(@Nullable PhotoPictureActivity.ResultCallback callback) {
        setItem(callback);
    }
}
