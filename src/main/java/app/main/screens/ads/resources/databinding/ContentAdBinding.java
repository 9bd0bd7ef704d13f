package app.main.screens.ads.resources.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/** Binding of layout es_content_ad_view: the empty screen's native ad card (media container, image, icon, title, message, button, click cover). */
public class ContentAdBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.es_ad_container, 1);
        sViewsWithIds.put(R.id.es_ad_image, 2);
        sViewsWithIds.put(R.id.es_ad_icon, 3);
        sViewsWithIds.put(R.id.es_ad_title, 4);
        sViewsWithIds.put(R.id.es_ad_message, 5);
        sViewsWithIds.put(R.id.es_ad_button, 6);
        sViewsWithIds.put(R.id.es_ad_click, 7);
    }
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView buttonView;
    @NonNull
    public final View clickableView;

    public ContentAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ContentAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.iconView = (ImageView) bindings[3];
        this.titleView = (TextView) bindings[4];
        this.messageView = (TextView) bindings[5];
        this.buttonView = (TextView) bindings[6];
        this.clickableView = (View) bindings[7];
        ((FrameLayout) bindings[0]).setTag(null);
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
    private long mDirtyFlags = -1L;
}
