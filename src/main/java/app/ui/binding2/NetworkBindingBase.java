package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of the network-check page: header, watch tip, check animation, count, device list and wifi name. */
public abstract class NetworkBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final app.ui.binding2.TaskDataResponse headerInclude;
    @NonNull
    public final app.lifecycle.ByteStrings.OpenHeaderBinding contentInclude;
    @NonNull
    public final android.widget.TextView networkCheckCountTv;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView networkCheckLottie;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView networkCheckRecycler;
    @NonNull
    public final android.widget.TextView wifiNameTv;

    public NetworkBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , app.ui.binding2.TaskDataResponse headerInclude
        , app.lifecycle.ByteStrings.OpenHeaderBinding contentInclude
        , android.widget.TextView networkCheckCountTv
        , com.airbnb.lottie.LottieAnimationView networkCheckLottie
        , androidx.recyclerview.widget.RecyclerView networkCheckRecycler
        , android.widget.TextView wifiNameTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.contentInclude = contentInclude;
        this.networkCheckCountTv = networkCheckCountTv;
        this.networkCheckLottie = networkCheckLottie;
        this.networkCheckRecycler = networkCheckRecycler;
        this.wifiNameTv = wifiNameTv;
    }
}
