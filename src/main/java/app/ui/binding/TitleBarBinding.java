/*
 * Abstract binding base that stores six views of a title bar and loading screen for subclasses
 * such as CleanupDialog. The ConstraintLayout and EmptyStatusBarView constructor arguments are
 * received but not kept. setVariable accepts no variable ids, so subclasses only bind views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;

public abstract class TitleBarBinding extends ViewDataBinding {
    /**
     * Field names follow constructor parameter order, and the subclass decides which view fills
     * each one, so check its slot mapping before relying on a name.
     */
    public final FrameLayout container;

    public final LinearLayout contentLayout;

    public final ProgressBar loadingBar;

    public final TextView titleText;

    public final ImageView statusIcon;

    public final TextView timeText;

    public TitleBarBinding(Object component, View root, int localFieldCount,
                              FrameLayout container, LinearLayout contentLayout, ProgressBar loadingBar, TextView titleText, ConstraintLayout rootLayout, EmptyStatusBarView titleLayout, ImageView statusIcon, TextView timeText) {
        super(component, root, localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.timeText = timeText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
