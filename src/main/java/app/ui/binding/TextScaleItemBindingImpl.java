/*
 * Binds the keyword of a SearchKey item into a TextScaleTextView. setItem stores the item and
 * raises dirty bit 0x1, while invalidateAll raises bit 0x2. executeBindings is scheduled through
 * requestRebind and copies the keyword to the text view when either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.search.keys.SearchKey;

public class TextScaleItemBindingImpl extends PopupHost {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TextScaleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so mapBindings fills both slots, the root and the text view,
        // without id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextScaleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
            root,
            0,
            (TextScaleTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scaleTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void setItem(SearchKey item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // this pass raises a new bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemKeyword = null;
        SearchKey item = this.item;

        // Mask 0x3 covers both bits. For example, right after construction the flags are 2, so the
        // text is set, and with a null item the view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemKeyword = item.keyword;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleTextView, itemKeyword);
        }
    }
}
