/*
 * Binds the tutorial layout's views to typed fields: the constructor asks
 * ViewDataBinding.mapBindings for an eight-slot array, casts slots 1 to 7 into the base class's
 * views and keeps slot 0 as rootLayout. No data is bound, so mDirtyFlags only records whether a
 * rebind is pending; invalidateAll sets it and executeBindings clears it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import ui.ViewIds;

public class ModelTutorialBinding extends BaseTutorialBinding {

    /**
     * Maps each view id to its slot in the bindings array; these slot numbers must match the casts
     * in the private constructor, or a view lands in the wrong field or its cast fails.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_back, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.image_view_pager, 3);
        sViewsWithIds.put(ViewIds.cl_btn, 4);
        sViewsWithIds.put(ViewIds.tv_model_show_tips, 5);
        sViewsWithIds.put(ViewIds.btn_now_use, 6);
        sViewsWithIds.put(ViewIds.lottie_finger, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModelTutorialBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 for the root, plus one slot for each of the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ModelTutorialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[4],
                (ViewPager2) bindings[3], (LottieAnimationView) bindings[7], (TextView) bindings[2], (TextView) bindings[5]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the binding under the dataBinding key lets DataBindingUtil.getBinding(root)
        // return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already set mDirtyFlags to -1 by this point; this call sets it
        // to 1 and schedules the first rebind.
        invalidateAll();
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
