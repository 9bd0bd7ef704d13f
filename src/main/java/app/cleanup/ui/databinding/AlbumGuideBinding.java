package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/** Binding of layout cleanupx_dialog_album_guide: the album guide: its first step (guide text, next button) and its second (text, animation, two buttons). */
public class AlbumGuideBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_group, 1);
        sViewsWithIds.put(R.id.guide_text, 2);
        sViewsWithIds.put(R.id.next_button, 3);
        sViewsWithIds.put(R.id.second_group, 4);
        sViewsWithIds.put(R.id.second_text, 5);
        sViewsWithIds.put(R.id.animation_view, 6);
        sViewsWithIds.put(R.id.navigate_button, 7);
        sViewsWithIds.put(R.id.navigation_button, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout firstGroup;
    @NonNull
    public final android.widget.TextView guideText;
    @NonNull
    public final android.widget.TextView nextButton;
    @NonNull
    public final android.widget.LinearLayout secondGroup;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView navigateButton;
    @NonNull
    public final android.widget.TextView navigationButton;

    public AlbumGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AlbumGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.firstGroup = (android.widget.LinearLayout) bindings[1];
        this.guideText = (android.widget.TextView) bindings[2];
        this.nextButton = (android.widget.TextView) bindings[3];
        this.secondGroup = (android.widget.LinearLayout) bindings[4];
        this.secondText = (android.widget.TextView) bindings[5];
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.navigateButton = (android.widget.TextView) bindings[7];
        this.navigationButton = (android.widget.TextView) bindings[8];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static AlbumGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new AlbumGuideBinding(null, inflater.inflate(R.layout.cleanupx_dialog_album_guide, root, attachToRoot));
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
