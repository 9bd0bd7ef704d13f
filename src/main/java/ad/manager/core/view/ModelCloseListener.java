package ad.manager.core.view;

import com.vimedia.ad.nat.NativeData;

/** See {@link MsgCloseListener}. */
public class ModelCloseListener extends MsgCloseListener {
	public ModelCloseListener(AdCacheManager cacheManager, NativeData data) {
		super(cacheManager, data);
	}
}
