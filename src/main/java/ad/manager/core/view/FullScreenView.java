package ad.manager.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A full-screen message ad: icon, main image or media, logo, title, text, source, action and close buttons. */
public class FullScreenView extends AdView {
	public final ImageView iconImage;
	public final ImageView mainImage;
	public final FrameLayout mediaContainer;
	public final ImageView logoImage;
	public final TextView titleText;
	public final TextView descText;
	public final TextView sourceText;
	public final TextView actionButton;
	public final ImageView closeButton;

	public FullScreenView(Context context) {
		super(context);
		LinearLayout column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		iconImage = new ImageView(context);
		iconImage.setLayoutParams(new LinearLayout.LayoutParams(120, 120));
		mediaContainer = new FrameLayout(context);
		mainImage = new ImageView(context);
		mainImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		mediaContainer.addView(mainImage);
		logoImage = new ImageView(context);
		titleText = new TextView(context);
		descText = new TextView(context);
		sourceText = new TextView(context);
		actionButton = new TextView(context);
		actionButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		closeButton = new ImageView(context);
		column.addView(closeButton);
		column.addView(iconImage);
		column.addView(mediaContainer);
		column.addView(logoImage);
		column.addView(titleText);
		column.addView(descText);
		column.addView(sourceText);
		column.addView(actionButton);
		addView(column);
	}

	/** The bitmap scaled to width x height with rounded corners of the given radius (null for none). */
	public Bitmap createRoundedBitmap(Bitmap source, int width, int height, int radius, int border) {
		if (source == null || width <= 0 || height <= 0) return null;
		Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
		Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(out).drawRoundRect(new RectF(border, border, width - border, height - border), radius, radius, paint);
		return out;
	}

	@Override
	protected void layOut() {
	}
}
