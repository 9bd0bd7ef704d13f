package ad.manager.core.view;

import android.view.View;

import com.vimedia.ad.common.ADParam;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The open message ads' views, by record; closing a position closes its views. */
public final class AdCacheManager {
	private static final AdCacheManager INSTANCE = new AdCacheManager();

	public final Map<ADParam, View> viewMap = new ConcurrentHashMap<>();

	public static AdCacheManager getInstance() {
		return INSTANCE;
	}

	public void closePosition(String positionName) {
		for (Iterator<Map.Entry<ADParam, View>> it = viewMap.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<ADParam, View> entry = it.next();
			if (positionName != null && positionName.equals(entry.getKey().getPositionName())) {
				it.remove();
				if (entry.getValue() instanceof AdView) ((AdView) entry.getValue()).close();
			}
		}
	}
}
