package app.sdk.content.core.internal.widget;

import java.util.ArrayList;
import java.util.List;

/** The content list's model store: the models, index for index with the adapter's items. */
public class AdWebListener {
    public final List<Checks> models;

    public AdWebListener(List<? extends Checks> models) {
        this.models = new ArrayList<>(models);
    }
}
