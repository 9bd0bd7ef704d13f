package ad.manager.core.view;

import android.graphics.Bitmap;

import ad.manager.base.common.image.ImageLoader;

/** Puts the loaded icon of a full-screen message ad in place, the ad's big bitmap when it did not load. */
public class BitmapLoadCallback implements ImageLoader.Callback {
	private final FullScreenView view;
	private final Bitmap fallback;

	public BitmapLoadCallback(FullScreenView view, Bitmap fallback) {
		this.view = view;
		this.fallback = fallback;
	}

	@Override
	public void onLoaded(Bitmap bitmap) {
		view.iconImage.setImageBitmap(bitmap != null ? bitmap : fallback);
	}
}
