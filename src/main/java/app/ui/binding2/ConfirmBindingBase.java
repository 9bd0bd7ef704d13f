package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of a confirm dialog: title, message, ok and cancel buttons. */
public abstract class ConfirmBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button okButton;
    @NonNull
    public final android.widget.TextView titleView;

    public ConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageView
        , android.widget.Button cancelButton
        , android.widget.Button okButton
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.titleView = titleView;
    }
}
