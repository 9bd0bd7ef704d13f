/*
 * Data binding for a layout whose root is a FrameLayout holding a RecyclerView. The constructor
 * maps the root's views into an array, hands the RecyclerView to ItemBindingBase, tags the root
 * with this binding and marks it dirty. There are no bound variables, so executeBindings only
 * clears the dirty flag and field changes never ask for a rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;

public class ModelPictureListBinding extends ItemBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The list view's id maps to slot 1 of the bindings array, and slot 0 is the root layout.
        viewIdMap.put(ViewIds.model_picture_list, 1);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public ModelPictureListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are requested, so the array has room for exactly the root and the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ModelPictureListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from a variable, so clearing the flag is all a rebind does.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int observerId) {
        return false;
    }
}
