package ad.manager.res.values.resources;

import cn.thwandroidcic.wvcctssonar.R;

/** Colours of the ad manager's views. */
public final class ResColors {
	public static final int plaque_background = R.color.plaque_background;
}
