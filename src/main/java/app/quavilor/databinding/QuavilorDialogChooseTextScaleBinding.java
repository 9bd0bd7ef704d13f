package app.quavilor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout quavilor_dialog_choose_text_scale (the text-size dialog): the three size marks, the seek bar
 * and the button that confirms.
 */
public class QuavilorDialogChooseTextScaleBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.option0, 1);
        sViewsWithIds.put(R.id.option1, 2);
        sViewsWithIds.put(R.id.option2, 3);
        sViewsWithIds.put(R.id.scale_seek_bar, 4);
        sViewsWithIds.put(R.id.back_button, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView option0;
    @NonNull
    public final android.widget.TextView option1;
    @NonNull
    public final android.widget.TextView option2;
    @NonNull
    public final android.widget.SeekBar scaleSeekBar;
    @NonNull
    public final android.widget.TextView backButton;

    public QuavilorDialogChooseTextScaleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private QuavilorDialogChooseTextScaleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.option0 = (android.widget.TextView) bindings[1];
        this.option1 = (android.widget.TextView) bindings[2];
        this.option2 = (android.widget.TextView) bindings[3];
        this.scaleSeekBar = (android.widget.SeekBar) bindings[4];
        this.backButton = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static QuavilorDialogChooseTextScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.quavilor_dialog_choose_text_scale, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new QuavilorDialogChooseTextScaleBinding(null, view);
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
