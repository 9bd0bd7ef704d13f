package ad.manager.core.view;

import com.vimedia.ad.nat.NativeData;

/** See {@link MsgCloseListener}. */
public class BottomCloseListener extends MsgCloseListener {
	public BottomCloseListener(AdCacheManager cacheManager, NativeData data) {
		super(cacheManager, data);
	}
}
