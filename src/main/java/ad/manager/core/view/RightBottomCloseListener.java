package ad.manager.core.view;

import com.vimedia.ad.nat.NativeData;

/** See {@link MsgCloseListener}. */
public class RightBottomCloseListener extends MsgCloseListener {
	public RightBottomCloseListener(AdCacheManager cacheManager, NativeData data) {
		super(cacheManager, data);
	}
}
