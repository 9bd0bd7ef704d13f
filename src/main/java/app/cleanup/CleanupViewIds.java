package app.cleanup;

import cn.thwandroidcic.wvcctssonar.R;

/** The views of the cleanup spinner page. */
public final class CleanupViewIds {
    public static final int spinner1 = R.id.spinner1;
}
