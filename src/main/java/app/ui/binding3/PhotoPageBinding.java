/*
 * Data binding for a photo page whose item is a PhotoPictureActivity.ResultCallback. The
 * constructor creates two ButtonClickListener instances with action codes 1 and 2 and then calls
 * invalidateAll. That sets bit 2, so the next executeBindings attaches the listeners to the back
 * and countdown buttons. setItem stores the callback and sets bit 1, which executeBindings clears
 * without other work, because the listeners read the item only when clicked. All reads and writes
 * of dirtyFlags happen inside synchronized(this).
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.wuzy.photoviewex.PhotoView;

import app.ui.ViewIds;
import app.ui.click.ButtonClickListener;

import app.photo.PhotoPictureActivity;

public class PhotoPageBinding extends ContentBindingBase implements ButtonClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only indices 3 to 5 of the six-slot bindings array come from these ids, and indices 0 to
        // 2 hold the root and the two buttons.
        viewIdMap.put(ViewIds.title, 3);
        viewIdMap.put(ViewIds.image_show, 4);
        viewIdMap.put(ViewIds.bg2, 5);
    }

    // Bit 1: item changed, bit 2: click listeners still have to be attached.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener nextClickListener;

    public PhotoPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PhotoPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[5],
                (AppCompatImageButton) bindings[1],
                (ImageButton) bindings[2],
                (PhotoView) bindings[4],
                (TextView) bindings[3]);

        this.backButton.setTag(null);
        this.countdownButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Codes 1 and 2 select the branches in ButtonClickListener.onClick. The listeners are
        // created once here and reused by every executeBindings pass.
        this.backClickListener = new ButtonClickListener(this, 1);
        this.nextClickListener = new ButtonClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long local;
        synchronized(this) {
            local = dirtyFlags;
            // The flags are copied and cleared under the lock, so a flag set by another thread
            // while bindings run stays pending for the next pass.
            dirtyFlags = 0;
        }
        // Only bit 2 attaches the listeners. Right after construction dirtyFlags is 2, and 2 & 2
        // is non-zero, so both are set. A later setItem gives 1 & 2 = 0 and leaves the listeners
        // as they are.
        if ((local & 2L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.countdownButton.setOnClickListener(this.nextClickListener);
        }
    }

    @Override
    public void setItem(PhotoPictureActivity.ResultCallback item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending item bit, which is harmless because bit 1
            // drives no work in executeBindings.
            dirtyFlags = 2L;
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
