package ad.manager.core.view;

import com.vimedia.ad.nat.NativeData;

/** When a message ad's view closes, it leaves the cache and its record is closed. */
public class MsgCloseListener implements AdView.OnCloseListener {
	private final AdCacheManager cacheManager;
	private final NativeData data;

	public MsgCloseListener(AdCacheManager cacheManager, NativeData data) {
		this.cacheManager = cacheManager;
		this.data = data;
	}

	@Override
	public void onClose() {
		cacheManager.viewMap.remove(data.mADParam);
		data.mADParam.setStatusClosed();
	}
}
