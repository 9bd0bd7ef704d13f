package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/** Binding base of layout change_bg_fragment_model_show: the model pager with its back and use buttons. */
public abstract class BaseTutorialBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnBack;
    @NonNull
    public final AppCompatButton btnNowUse;
    @NonNull
    public final ConstraintLayout clBtn;
    @NonNull
    public final ViewPager2 imageViewPager;
    @NonNull
    public final LottieAnimationView lottieFinger;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvModelShowTips;

    protected BaseTutorialBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton btnBack, AppCompatButton btnNowUse, ConstraintLayout clBtn, ViewPager2 imageViewPager,
            LottieAnimationView lottieFinger, TextView title, TextView tvModelShowTips) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnNowUse = btnNowUse;
        this.clBtn = clBtn;
        this.imageViewPager = imageViewPager;
        this.lottieFinger = lottieFinger;
        this.title = title;
        this.tvModelShowTips = tvModelShowTips;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
