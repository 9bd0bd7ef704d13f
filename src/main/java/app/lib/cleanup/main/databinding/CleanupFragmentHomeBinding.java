package app.lib.cleanup.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/** Binding of layout cleanup_fragment_home: the cleaner home, its header container and its five grids (scenes, items, featured item, footer menu, sections). */
public class CleanupFragmentHomeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.tool_recycler, 2);
        sViewsWithIds.put(R.id.shortcut_recycler, 3);
        sViewsWithIds.put(R.id.feature_recycler, 4);
        sViewsWithIds.put(R.id.recent_empty_text, 5);
        sViewsWithIds.put(R.id.recent_recycler, 6);
        sViewsWithIds.put(R.id.scenes_recycler, 7);
    }
    // views
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final RecyclerView toolRecycler;
    @NonNull
    public final RecyclerView shortcutRecycler;
    @NonNull
    public final RecyclerView featureRecycler;
    @NonNull
    public final TextView recentEmptyText;
    @NonNull
    public final RecyclerView recentRecycler;
    @NonNull
    public final RecyclerView scenesRecycler;

    public CleanupFragmentHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CleanupFragmentHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentLayout = (FrameLayout) bindings[1];
        this.toolRecycler = (RecyclerView) bindings[2];
        this.shortcutRecycler = (RecyclerView) bindings[3];
        this.featureRecycler = (RecyclerView) bindings[4];
        this.recentEmptyText = (TextView) bindings[5];
        this.recentRecycler = (RecyclerView) bindings[6];
        this.scenesRecycler = (RecyclerView) bindings[7];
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
