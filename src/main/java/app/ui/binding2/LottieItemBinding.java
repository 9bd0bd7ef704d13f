package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LottieItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final app.ui.binding2.TaskDataResponse headerInclude;
    @NonNull
    public final app.lifecycle.ByteStrings.OpenHeaderBinding contentInclude;

    public LottieItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.ui.binding2.TaskDataResponse headerInclude
        , app.lifecycle.ByteStrings.OpenHeaderBinding contentInclude
        , com.airbnb.lottie.LottieAnimationView lottieView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.contentInclude = contentInclude;
    }

}
