package app.ads.feed.ui.layouts.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/** Binding of layout image_text_template: the image-text ad (title, media container, icon, message, button, click cover). */
public class ImageTextTemplateBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.admob_large_image_template_icon, 1);
        sViewsWithIds.put(R.id.admob_large_image_template_title, 2);
        sViewsWithIds.put(R.id.admob_large_image_template_message, 3);
        sViewsWithIds.put(R.id.ad_media_view, 4);
        sViewsWithIds.put(R.id.admob_large_image_template_btn, 5);
        sViewsWithIds.put(R.id.click_view, 6);
    }
    // views
    @NonNull
    public final ImageView admobLargeImageTemplateIcon;
    @NonNull
    public final TextView admobLargeImageTemplateTitle;
    @NonNull
    public final TextView admobLargeImageTemplateMessage;
    @NonNull
    public final FrameLayout adMediaView;
    @NonNull
    public final TextView admobLargeImageTemplateBtn;
    @NonNull
    public final View clickView;

    public ImageTextTemplateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ImageTextTemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.admobLargeImageTemplateIcon = (ImageView) bindings[1];
        this.admobLargeImageTemplateTitle = (TextView) bindings[2];
        this.admobLargeImageTemplateMessage = (TextView) bindings[3];
        this.adMediaView = (FrameLayout) bindings[4];
        this.admobLargeImageTemplateBtn = (TextView) bindings[5];
        this.clickView = (View) bindings[6];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static ImageTextTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.image_text_template, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ImageTextTemplateBinding(null, view);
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
