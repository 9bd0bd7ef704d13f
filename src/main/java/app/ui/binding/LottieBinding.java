/*
 * Abstract binding that keeps only the ImageView of its layout as a field; the LottieAnimationView
 * and FrameLayout passed to the constructor are not kept, and LAYOUT_ID is set to 0 in a static
 * block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    public final ImageView animationImage;

    static {
        LAYOUT_ID = 0;
    }

    public LottieBinding(Object component, View root, int localFieldCount,
                            ImageView animationImage, LottieAnimationView animationView, FrameLayout rootLayout) {
        super(component, root, localFieldCount);
        this.animationImage = animationImage;
    }
}
