/*
 * Binds a screen made of a root ConstraintLayout, two included layouts, text views, a Lottie
 * animation and a RecyclerView, and it has no variables of its own. The dirty-flag word marks
 * include changes with bits 0x1 and 0x2 and a full refresh with 0x4. Every pass clears that word
 * and then executes both included bindings. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to both includes, so the three bindings stay in step.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NetworkCheckBinding extends app.ui.binding2.NetworkBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        // Seven slots: slot 0 is the root, its two included layouts fill slots 1 and 2, and the id
        // table maps four views to slots 3 to 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {app.lifecycle.Layouts.open_include_header,
                app.ui.Layouts.scenes_common_include_watch_tip});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(app.ui.Ids.wifi_name_tv, 3);
        viewIds.put(app.ui.Ids.network_check_lottie, 4);
        viewIds.put(app.ui.Ids.network_check_count_tv, 5);
        viewIds.put(app.ui.Ids.network_check_recycler, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NetworkCheckBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private NetworkCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two includes whose changes onFieldChange handles.
        // Slots are passed in the base constructor's parameter order, not in slot order.
        super(bindingComponent, root, 2
            , (app.ui.binding2.TaskDataResponse) bindings[2]
            , (app.lifecycle.ByteStrings.OpenHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the includes as contained bindings ties their execution to this binding's
        // passes.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.contentInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so a full refresh covers their views too.
        contentInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each include, and the method returns
        // true as soon as one has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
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
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is checked as the contentInclude type and id 1 as the headerInclude type, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentInclude((app.lifecycle.ByteStrings.OpenHeaderBinding) object, fieldId);
            case 1 :
                return onChangeHeaderInclude((app.ui.binding2.TaskDataResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentInclude(app.lifecycle.ByteStrings.OpenHeaderBinding ContentInclude, int fieldId) {
        switch (fieldId) {
            // fieldId 0 turns on bit 0x1 and reports a change, and any other field id is ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderInclude(app.ui.binding2.TaskDataResponse HeaderInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                // fieldId 0 turns on bit 0x2 and reports a change, and any other field id is
                // ignored.
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The word is zeroed under the lock before either include executes, so bits set meanwhile
        // survive to the next pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(contentInclude);
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentInclude
        flag 1 (0x2L): headerInclude
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
