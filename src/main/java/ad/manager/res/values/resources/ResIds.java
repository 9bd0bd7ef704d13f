package ad.manager.res.values.resources;

import cn.thwandroidcic.wvcctssonar.R;

/** Ids of the ad manager's message views. */
public final class ResIds {
	public static final int dn_id_msg_RightBottom = R.id.dn_id_msg_RightBottom;
	public static final int dn_id_msg_MainPicture = R.id.dn_id_msg_MainPicture;
	public static final int dn_id_msg_FullScreen = R.id.dn_id_msg_FullScreen;
	public static final int dn_id_msg_Bottom = R.id.dn_id_msg_Bottom;
}
