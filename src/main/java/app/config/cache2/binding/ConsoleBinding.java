package app.config.cache2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.proxy.props.console.AbsConsoleFragment;
import cn.thwandroidcic.wvcctssonar.R;

/** Binding of layout ppp_item_console: one console row, its item's title and status text. */
public class ConsoleBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.console_title, 1);
        sViewsWithIds.put(R.id.console_status, 2);
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView status;
    // variables
    @Nullable
    private AbsConsoleFragment.ConsoleItem mItem;

    public ConsoleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ConsoleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.title = (TextView) bindings[1];
        this.status = (TextView) bindings[2];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setItem(@Nullable AbsConsoleFragment.ConsoleItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public AbsConsoleFragment.ConsoleItem getItem() {
        return mItem;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        AbsConsoleFragment.ConsoleItem item = mItem;
        if (item != null) {
            title.setText(item.getTitle());
            status.setText(item.getStatusText());
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
