/*
 * Concrete WebPanelBinding that watches two LiveData slots, loading and error, and turns their
 * changes into dirty bits. onFieldChange sets bit 0x1 for slot 0 and bit 0x2 for slot 1, and
 * invalidateAll sets bit 0x8. executeBindings reads the bits once under the lock and clears them.
 * It then updates the progress bar and the panel layout according to the masks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

import app.common.util.CoroutineUtils;
import app.ui.R;
import androidx.lifecycle.MutableLiveData;

public class WebPanelBindingImpl extends WebPanelBinding {

    /**
     * Only slots 3 to 7 come from ids; slots 0 to 2, which hold the root, the progress bar and the
     * panel layout, are filled by mapBindings without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insets, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.web_panel, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.retryBtn, 7);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    public WebPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WebPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
            root,
            2,
            (AutoInsetView) bindings[3],
            (LinearLayout) bindings[2],
            (Button) bindings[7],
            (Toolbar) bindings[4],
            (FrameLayout) bindings[5],
            (WebView) bindings[6]);
        this.panelLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies inside both masks 0xd and 0xe, so a full invalidation refreshes both
            // the progress bar and the panel layout.
            mDirtyFlags = 8;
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
        switch (localFieldId) {
            case 0:
                return onChangeLoading((MutableLiveData) object, fieldId);
            case 1:
                return onChangeError((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData object, int fieldId) {
        // Only fieldId 0 raises the bit; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeError(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean panelLayoutVisible = true;
        int progressBarProgress = 0;
        boolean progressBarVisible;

        // 0xd marks the progress bar as dirty, 0xe the panel layout
        if ((dirtyFlags & 0xfL) != 0) {
            // In this branch the loading registration is replaced with null and the progress comes
            // from a null Integer, which safeUnbox turns into 0. A dirty progress bar therefore
            // always ends at progress 0 and visible.
            if ((dirtyFlags & 0xdL) != 0) {
                updateLiveDataRegistration(0, null);
                progressBarProgress = ViewDataBinding.safeUnbox((Integer) null);
                progressBarVisible = true;
            } else {
                progressBarProgress = 0;
                progressBarVisible = false;
            }

            // When the panel bits are set, panelLayoutVisible keeps its initial value of true and
            // the error registration is replaced with null.
            if ((dirtyFlags & 0xeL) != 0) {
                updateLiveDataRegistration(1, null);
            } else {
                panelLayoutVisible = false;
            }
        } else {
            panelLayoutVisible = false;
            progressBarVisible = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CoroutineUtils.setVisible(this.panelLayout, panelLayoutVisible);
        }
        // Worked case: a loading change gives flags 0x1, which passes 0xd but not 0xe, so only the
        // progress bar is updated; an error change gives 0x2 and updates only the panel layout.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setProgress(progressBarProgress);
            CoroutineUtils.setVisible(this.progressBar, progressBarVisible);
        }
    }
}
