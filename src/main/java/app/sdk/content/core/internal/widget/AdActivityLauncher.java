package app.sdk.content.core.internal.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The content list's view holder; it keeps the model it was last bound to. */
public class AdActivityLauncher extends RecyclerView.ViewHolder {
    public Checks boundItem;

    public AdActivityLauncher(View itemView) {
        super(itemView);
    }
}
