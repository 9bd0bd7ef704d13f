/*
 * Binds a layout of title bar, content and loading views to TitleBarBinding without any data
 * variables. The constructor maps nine view slots, hands eight of them to the superclass,
 * registers itself on the root view and then marks itself dirty. executeBindings only clears that
 * mark, because no view here takes its value from data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.vellafen.openlib.widget.EmptyStatusBarView;

import app.ui.R;

public class CleanupDialog extends TitleBarBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Maps view ids to slots in the array that mapBindings builds; slot 0 is the root layout and
     * has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public CleanupDialog(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-element array with the root plus the eight ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_status, 2);
        sViewsWithIds.put(R.id.title_text_scale_iv, 3);
        sViewsWithIds.put(R.id.title_time_tv, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.loading_layout, 6);
        sViewsWithIds.put(R.id.loading_pb, 7);
        sViewsWithIds.put(R.id.loading_tv, 8);
    }

    private CleanupDialog(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass by position, not by name: container receives content_layout,
        // contentLayout gets loading_layout, loadingBar gets loading_pb, titleText gets
        // loading_tv, statusIcon gets title_text_scale_iv and timeText gets title_time_tv.
        super(bindingComponent,
            root,
            0,
            (FrameLayout) bindings[5],
            (LinearLayout) bindings[6],
            (ProgressBar) bindings[7],
            (TextView) bindings[8],
            (ConstraintLayout) bindings[1],
            (EmptyStatusBarView) bindings[2],
            (ImageView) bindings[3],
            (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil find it again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class sets; any nonzero value makes hasPendingBindings
            // report true until executeBindings runs.
            mDirtyFlags = 1;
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
