package ad.manager.base.app.tracker;

import android.app.Activity;

import com.vimedia.core.kinetic.SdkContext;

/** The ad SDK's view of the activity in front, over which ads open. */
public final class ActivityTracker {
	private static final ActivityTracker TRACKER = new ActivityTracker();

	public static ActivityTracker getTracker() {
		return TRACKER;
	}

	public Activity getActivity() {
		return SdkContext.frontActivity();
	}
}
