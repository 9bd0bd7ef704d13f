package app.module.background.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import cn.thwandroidcic.wvcctssonar.R;
import ui.binding.ModelTutorialBinding;

/** Binding of layout change_bg_fragment_model_show under the names the model page gives its views. */
public class ChangeBgFragmentModelShowBinding extends ModelTutorialBinding {
    @NonNull
    public final AppCompatImageButton ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final AppCompatButton btnMake;
    @NonNull
    public final LottieAnimationView ivMake;

    public ChangeBgFragmentModelShowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.ivBack = btnBack;
        this.tvTitle = title;
        this.viewPager = imageViewPager;
        this.tvDesc = tvModelShowTips;
        this.btnMake = btnNowUse;
        this.ivMake = lottieFinger;
    }

    @NonNull
    public static ChangeBgFragmentModelShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.change_bg_fragment_model_show, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ChangeBgFragmentModelShowBinding(null, view);
    }
}
