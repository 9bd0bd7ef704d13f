package ad.manager.core.view;

import com.vimedia.ad.nat.NativeData;

/** See {@link MsgCloseListener}. */
public class MainPictureCloseListener extends MsgCloseListener {
	public MainPictureCloseListener(AdCacheManager cacheManager, NativeData data) {
		super(cacheManager, data);
	}
}
