package ad.util.common.helper.view.tools;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.HashMap;

/** View helpers of the ad manager. */
public final class ViewTools {
	private ViewTools() {
	}

	/** Logs the values of an ad that is about to open. */
	public static void reportParams(HashMap<String, String> params) {
		Log.i("ad-manager", "open params " + params);
	}

	/** Makes an ad's view that was hidden show again. */
	public static void showView(View view) {
		if (view != null) view.setVisibility(View.VISIBLE);
	}

	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
