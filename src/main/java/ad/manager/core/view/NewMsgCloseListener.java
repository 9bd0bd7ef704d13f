package ad.manager.core.view;

import com.vimedia.ad.nat.NativeData;

/** See {@link MsgCloseListener}. */
public class NewMsgCloseListener extends MsgCloseListener {
	public NewMsgCloseListener(AdCacheManager cacheManager, NativeData data) {
		super(cacheManager, data);
	}
}
