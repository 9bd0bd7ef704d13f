/*
 * Abstract ViewDataBinding base for a row with an icon, a progress bar, two TextScaleTextView
 * labels and a plain TextView. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding and keeps each view in a public final field, so subclasses pass
 * the views in and callers read them directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.tz.gg.kits.textscale.TextScaleTextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final com.tz.gg.kits.textscale.TextScaleTextView actionText;

    public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.ProgressBar progressBar
        , com.tz.gg.kits.textscale.TextScaleTextView primaryText
        , android.widget.TextView secondaryText
        , com.tz.gg.kits.textscale.TextScaleTextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionText = actionText;
    }

}
