package app.lib.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of scenes_fragment_landing_header_report: the landing report header (sizes, times, score and the
 * recommended scene's action). [headerLayout]/[chartLayout] are HeaderLayoutListener's names for
 * [layoutAction]/[layoutContent].
 */
public class ScenesFragmentLandingHeaderReportBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_total_size, 1);
        sViewsWithIds.put(R.id.tv_scene_name, 2);
        sViewsWithIds.put(R.id.tv_cleaned_size, 3);
        sViewsWithIds.put(R.id.tv_estimated_size, 4);
        sViewsWithIds.put(R.id.tv_primary_count, 5);
        sViewsWithIds.put(R.id.tv_secondary_count, 6);
        sViewsWithIds.put(R.id.tv_tertiary_count, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.layout_action, 9);
        sViewsWithIds.put(R.id.layout_content, 10);
        sViewsWithIds.put(R.id.tv_action, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTotalSize;
    @NonNull
    public final android.widget.TextView tvSceneName;
    @NonNull
    public final android.widget.TextView tvCleanedSize;
    @NonNull
    public final android.widget.TextView tvEstimatedSize;
    @NonNull
    public final android.widget.TextView tvPrimaryCount;
    @NonNull
    public final android.widget.TextView tvSecondaryCount;
    @NonNull
    public final android.widget.TextView tvTertiaryCount;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final android.widget.FrameLayout layoutAction;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.FrameLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout chartLayout;

    public ScenesFragmentLandingHeaderReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ScenesFragmentLandingHeaderReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTotalSize = (android.widget.TextView) bindings[1];
        this.tvSceneName = (android.widget.TextView) bindings[2];
        this.tvCleanedSize = (android.widget.TextView) bindings[3];
        this.tvEstimatedSize = (android.widget.TextView) bindings[4];
        this.tvPrimaryCount = (android.widget.TextView) bindings[5];
        this.tvSecondaryCount = (android.widget.TextView) bindings[6];
        this.tvTertiaryCount = (android.widget.TextView) bindings[7];
        this.tvScore = (android.widget.TextView) bindings[8];
        this.layoutAction = (android.widget.FrameLayout) bindings[9];
        this.layoutContent = (android.widget.LinearLayout) bindings[10];
        this.tvAction = (android.widget.TextView) bindings[11];
        this.headerLayout = this.layoutAction;
        this.chartLayout = this.layoutContent;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
