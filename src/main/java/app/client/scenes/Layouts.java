package app.client.scenes;

import cn.thwandroidcic.wvcctssonar.R;

/** The layout ids that the scene task list inflates. */
public final class Layouts {
    public static final int scenes_fragment_task = R.layout.scenes_fragment_task;
}
