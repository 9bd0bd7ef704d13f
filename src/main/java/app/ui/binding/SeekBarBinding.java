/*
 * Abstract binding for a text-scale screen that holds a back button, three scale option layouts
 * and a seek bar. Subclasses pass the views in constructor order and the base only stores them.
 * setVariable turns down every variable id, so the layout has no data variables to set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    public final Button backButton;

    public final LinearLayout smallScaleLayout;

    public final LinearLayout middleScaleLayout;

    public final SeekBar scaleSeekBar;

    public final LinearLayout largeScaleLayout;

    static {
        LAYOUT_ID = 0;
    }

    public SeekBarBinding(Object component, View root, int localFieldCount,
                             Button backButton,
                             LinearLayout smallScaleLayout,
                             LinearLayout middleScaleLayout,
                             SeekBar scaleSeekBar,
                             LinearLayout largeScaleLayout) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.smallScaleLayout = smallScaleLayout;
        this.middleScaleLayout = middleScaleLayout;
        this.scaleSeekBar = scaleSeekBar;
        this.largeScaleLayout = largeScaleLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
