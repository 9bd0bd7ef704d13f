package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of the junk-clean page: header, watch tip, scan animation, the junk size and the task slot. */
public abstract class BaseStatusBinding extends ViewDataBinding {
    // views
    @NonNull
    public final app.ui.binding2.TaskDataResponse headerInclude;
    @NonNull
    public final app.lifecycle.ByteStrings.OpenHeaderBinding contentInclude;
    @NonNull
    public final android.widget.TextView junk;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView junkLottie;
    @NonNull
    public final android.widget.TextView junkSizeTv;
    @NonNull
    public final android.widget.TextView junkUnitTv;
    @NonNull
    public final android.widget.FrameLayout taskLayout;

    public BaseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.ui.binding2.TaskDataResponse headerInclude
        , app.lifecycle.ByteStrings.OpenHeaderBinding contentInclude
        , android.widget.TextView junk
        , com.airbnb.lottie.LottieAnimationView junkLottie
        , android.widget.TextView junkSizeTv
        , android.widget.TextView junkUnitTv
        , android.widget.FrameLayout taskLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.contentInclude = contentInclude;
        this.junk = junk;
        this.junkLottie = junkLottie;
        this.junkSizeTv = junkSizeTv;
        this.junkUnitTv = junkUnitTv;
        this.taskLayout = taskLayout;
    }
}
