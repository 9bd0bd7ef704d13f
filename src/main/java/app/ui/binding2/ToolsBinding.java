/*
 * Binds a screen with a root ConstraintLayout, one included layout and a RecyclerView, and it has
 * no variables of its own. mapBindings fills three slots and the include is linked to this
 * binding. The dirty word uses bit 0x1 for changes the include reports and 0x2 for invalidateAll.
 * Each rebind clears the word and then runs the include's pending bindings, and invalidation,
 * pending checks and the lifecycle owner are all passed on to the include.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolsBinding extends app.ui.binding2.ListBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        // Three slots: the root in slot 0, the layout included in it in slot 1, and the
        // RecyclerView found by id in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {app.lifecycle.Layouts.open_include_header});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(app.ui.Ids.tools_recycler, 2);
    }

    public ToolsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private ToolsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the single include. Slot 0, the root, goes to the
        // base class, which is why rootLayout is used below without being assigned here.
        super(bindingComponent, root, 1
            , (app.lifecycle.ByteStrings.OpenHeaderBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.contentInclude);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class 0x2 is the full-refresh bit, because only one include bit (0x1)
                // sits below it.
                this.dirtyFlags = 0x2L;
        }
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending work here, since this binding's executeBindings runs
        // it.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentInclude((app.lifecycle.ByteStrings.OpenHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentInclude(app.lifecycle.ByteStrings.OpenHeaderBinding ContentInclude, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true so a rebind follows, and other field ids are
            // ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the include executes, so a change raised during that work
        // is kept for the next pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(contentInclude);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentInclude
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
