package app.ui.tab.kits.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout kits_item_tab: one tab of the bottom bar (icon, name, badge dot, badge number). */
public abstract class TabItemBinding extends ViewDataBinding {
    @NonNull
    public final View badgeDot;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    protected TabItemBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
                             View badgeDot, TextView badgeText, ImageView iconImage, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.badgeDot = badgeDot;
        this.badgeText = badgeText;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }
}
