package ad.manager.base.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Loads an ad's image by URL and hands the bitmap (null when it fails) to a callback on the main thread. */
public final class ImageLoader {
	public interface Callback {
		void onLoaded(Bitmap bitmap);
	}

	private static final ImageLoader INSTANCE = new ImageLoader();

	public static ImageLoader getInstance() {
		return INSTANCE;
	}

	public void loadImage(Context context, String url, final Callback callback) {
		Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
				callback.onLoaded(resource);
			}

			@Override
			public void onLoadFailed(Drawable errorDrawable) {
				callback.onLoaded(null);
			}

			@Override
			public void onLoadCleared(Drawable placeholder) {
			}
		});
	}
}
