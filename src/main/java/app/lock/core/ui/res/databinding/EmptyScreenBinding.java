package app.lock.core.ui.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.clock.TimeTickerModel;
import cn.thwandroidcic.wvcctssonar.R;

/** Binding of layout ec__layout_empty_screen: the lock screen's empty page (animation, settings icon, tip, charging level and animation, ad container). */
public class EmptyScreenBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.es_lottie_view, 1);
        sViewsWithIds.put(R.id.es_settings_icon, 2);
        sViewsWithIds.put(R.id.es_tip_text, 3);
        sViewsWithIds.put(R.id.es_countdown_text, 4);
        sViewsWithIds.put(R.id.es_progress_animation, 5);
        sViewsWithIds.put(R.id.es_ad_container_view, 6);
    }
    // views
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final LottieAnimationView progressAnimation;
    @NonNull
    public final FrameLayout adContainer;
    // variables
    @Nullable
    protected TimeTickerModel mViewModel;

    public EmptyScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EmptyScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.lottieView = (LottieAnimationView) bindings[1];
        this.settingsIcon = (ImageView) bindings[2];
        this.tipText = (TextView) bindings[3];
        this.countdownText = (TextView) bindings[4];
        this.progressAnimation = (LottieAnimationView) bindings[5];
        this.adContainer = (FrameLayout) bindings[6];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(@Nullable TimeTickerModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public TimeTickerModel getViewModel() {
        return mViewModel;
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
