/*
 * Binds a dialog layout with a root ConstraintLayout, two text views and two buttons, and pushes
 * text into the title and cancel views when their bits are dirty. A static table maps the ok and
 * cancel view ids to slots 3 and 4, and mapBindings fills five slots from the view tree. The
 * private constructor hands slots 1 to 4 to the base class and keeps slot 0 as the root.
 * invalidateAll sets bit 0x4 and requests a rebind, and executeBindings takes and clears the flags
 * under the lock before updating the views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBinding extends app.ui.binding2.ConfirmBindingBase {

    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Views with these ids are found by id rather than by tag, and the numbers are their
        // indexes in the bindings array.
        viewIds.put(app.ui.Ids.ok, 3);
        viewIds.put(app.ui.Ids.cancel, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // titleView and cancelButton are inherited fields filled by the super call, and their tags
        // are cleared once mapBindings has located them.
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock keeps a change flagged while the views
            // update for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x6 covers bits 0x2 and 0x4. After invalidateAll the flags are 0x4, so 0x4 & 0x6 =
        // 0x4 and the title is set, here to null text.
        if ((dirtyFlags & 0x6L) != 0) {
            String titleText = null;
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // Mask 0x5 covers bits 0x1 and 0x4, so an invalidateAll pass (0x4 & 0x5 = 0x4) also
        // reaches the cancel button.
        if ((dirtyFlags & 0x5L) != 0) {
            String cancelText = null;
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, cancelText);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
