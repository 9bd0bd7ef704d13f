/*
 * Concrete binding for a layout made of a root ConstraintLayout and a FrameLayout container. It
 * declares no variables and no observed fields, so its only state is one dirty flag.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.catalog.main.R;
import androidx.databinding.DataBindingComponent;

public class ContainerLayoutBinding extends AbstractLayoutBinding {

    /**
     * Maps the container's view id to slot 1 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container_layout, 1);
    }

    public ContainerLayoutBinding(DataBindingComponent component, View rootView) {
        // Asks mapBindings for two slots, with no included layouts.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 2, null, viewIdMap));
    }

    // Index 0 holds the root layout, index 1 the container view
    private ContainerLayoutBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Tags the root view so that DataBindingUtil.getBinding can find this binding from it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty and schedules a rebind; dirtyFlags is only touched under
            // this object's lock.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because with no variables there is nothing to write to the
            // views; hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id and reports that none was set.
        return false;
    }
}
