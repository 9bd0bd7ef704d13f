package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout cleanup_fragment_home_header: the cleaner home's header (toolbar, junk size and clean button).
 * The header page and its scan-state observer name the same views twice: actionButton = cleanupBtn,
 * sizeText = sizeTv, timeText = unitTv, clearIcon = rotateIv, resultText = detailTv, cleanView = emptyLayout,
 * rootLayout = headerLayout.
 */
public class CleanupFragmentHomeHeaderBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.menu_iv, 3);
        sViewsWithIds.put(R.id.setting_iv, 4);
        sViewsWithIds.put(R.id.clean_layout, 5);
        sViewsWithIds.put(R.id.rotate_iv, 6);
        sViewsWithIds.put(R.id.empty_layout, 7);
        sViewsWithIds.put(R.id.size_layout, 8);
        sViewsWithIds.put(R.id.size_tv, 9);
        sViewsWithIds.put(R.id.unit_tv, 10);
        sViewsWithIds.put(R.id.result_layout, 11);
        sViewsWithIds.put(R.id.status_tv, 12);
        sViewsWithIds.put(R.id.detail_tv, 13);
        sViewsWithIds.put(R.id.cleanup_btn, 14);
    }
    // views
    @NonNull
    public final app.core.scenes.databinding.ScenesAnimToolbarBinding layoutToolbar;
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final ImageView menuIv;
    @NonNull
    public final ImageView settingIv;
    @NonNull
    public final FrameLayout cleanLayout;
    @NonNull
    public final ImageView rotateIv;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout sizeLayout;
    @NonNull
    public final TextView sizeTv;
    @NonNull
    public final TextView unitTv;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView detailTv;
    @NonNull
    public final TextView cleanupBtn;
    // the same views under the scan-state observer's names
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final LinearLayout cleanView;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView actionButton;

    public CleanupFragmentHomeHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private CleanupFragmentHomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutToolbar = new app.core.scenes.databinding.ScenesAnimToolbarBinding(bindingComponent, (View) bindings[1]);
        this.headerLayout = (FrameLayout) bindings[2];
        this.menuIv = (ImageView) bindings[3];
        this.settingIv = (ImageView) bindings[4];
        this.cleanLayout = (FrameLayout) bindings[5];
        this.rotateIv = (ImageView) bindings[6];
        this.emptyLayout = (LinearLayout) bindings[7];
        this.sizeLayout = (LinearLayout) bindings[8];
        this.sizeTv = (TextView) bindings[9];
        this.unitTv = (TextView) bindings[10];
        this.resultLayout = (LinearLayout) bindings[11];
        this.statusTv = (TextView) bindings[12];
        this.detailTv = (TextView) bindings[13];
        this.cleanupBtn = (TextView) bindings[14];
        this.rootLayout = this.headerLayout;
        this.clearIcon = this.rotateIv;
        this.cleanView = this.emptyLayout;
        this.sizeText = this.sizeTv;
        this.timeText = this.unitTv;
        this.resultText = this.detailTv;
        this.actionButton = this.cleanupBtn;
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
