package app.news.ui.panel.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout news_layout_panel (the lock screen's news panel, {@code OnboardingFragment}): the weather icon and
 * text, and the settings icon that opens the panel's pop-up.
 */
public class NewsPanelBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.weather_icon, 1);
        sViewsWithIds.put(R.id.weather_text, 2);
        sViewsWithIds.put(R.id.settings_icon, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView weatherIcon;
    @NonNull
    public final android.widget.TextView weatherText;
    @NonNull
    public final android.widget.ImageView settingsIcon;

    public NewsPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NewsPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.weatherIcon = (android.widget.ImageView) bindings[1];
        this.weatherText = (android.widget.TextView) bindings[2];
        this.settingsIcon = (android.widget.ImageView) bindings[3];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static NewsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.news_layout_panel, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new NewsPanelBinding(null, view);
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
