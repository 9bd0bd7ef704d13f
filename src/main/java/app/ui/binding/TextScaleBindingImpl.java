/*
 * Concrete SeekBarBinding that finds six views in an inflated layout and passes five of them to
 * the base class by position. Nothing is bound to data: the dirty flag is raised at construction
 * and cleared by executeBindings without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.R;

public class TextScaleBindingImpl extends SeekBarBinding {

    /**
     * Slot numbers for mapBindings; the root ConstraintLayout takes slot 0 and needs no id entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_scale_seekbar, 1);
        sViewsWithIds.put(R.id.text_scale_btn, 2);
        sViewsWithIds.put(R.id.text_scale_small_layout, 3);
        sViewsWithIds.put(R.id.text_scale_middle_layout, 4);
        sViewsWithIds.put(R.id.text_scale_large_layout, 5);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TextScaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TextScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: slot 2 (text_scale_btn) becomes backButton, slots 3 to 5 become the
        // small, middle and large layouts, and slot 1 (text_scale_seekbar) becomes the seek bar.
        super(bindingComponent,
            root,
            0,
            (Button) bindings[2],
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[4],
            (SeekBar) bindings[1],
            (LinearLayout) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the dataBinding tag so it can be fetched from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so the
        // read sees their latest write.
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
