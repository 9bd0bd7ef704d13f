package ad.manager.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.List;

import ad.manager.core.AdCallback;

/**
 * An ad view of the ad manager: it lays a native ad out (media or image, title, text, action), opens in the
 * layout of its position through the caller's {@link AdCallback}, and closes by leaving it; its
 * {@link OnCloseListener} hears the close.
 */
public abstract class AdView extends FrameLayout {
	public interface OnCloseListener {
		void onClose();
	}

	public ADParam adParam;
	public NativeData nativeData;
	private OnCloseListener onCloseListener;
	private boolean closed;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, NativeData nativeData) {
		super(context);
		this.nativeData = nativeData;
		if (nativeData != null) adParam = nativeData.mADParam;
	}

	public void setOnCloseListener(OnCloseListener listener) {
		onCloseListener = listener;
	}

	/** The position whose layout the view opens in. */
	protected String positionName() {
		return adParam != null && !TextUtils.isEmpty(adParam.getOpenType()) ? adParam.getOpenType() : "msg";
	}

	/** Opens the ad of this record: lays it out, puts the view into its position and binds the ad to it. */
	public void openAd(ADParam param, AdCallback callback) {
		if (param != null) adParam = param;
		if (nativeData == null) {
			if (adParam != null) adParam.openFail("", "no native data");
			return;
		}
		layOut();
		callback.addADView(this, positionName());
		bind();
		if (adParam != null) {
			adParam.onADShow();
			adParam.openSuccess();
		}
	}

	/** Lays the native ad out in this view (once). */
	protected void layOut() {
		if (getChildCount() > 0 || nativeData == null) return;
		LinearLayout column = new LinearLayout(getContext());
		column.setOrientation(LinearLayout.VERTICAL);
		View media = nativeData.o0ooOO00();
		if (media != null) {
			if (media.getParent() instanceof ViewGroup) ((ViewGroup) media.getParent()).removeView(media);
			column.addView(media);
		} else if (nativeData.bigBitmap != null) {
			ImageView image = new ImageView(getContext());
			image.setImageBitmap(nativeData.bigBitmap);
			column.addView(image);
		}
		column.addView(text(nativeData.oOOOo()));
		column.addView(text(nativeData.oO0oO0oO()));
		column.addView(text(nativeData.o0o000O0()));
		addView(column);
	}

	private TextView text(String value) {
		TextView view = new TextView(getContext());
		view.setText(value != null ? value : "");
		return view;
	}

	/** Binds the ad to this view, the whole view taking its clicks. */
	protected void bind() {
		List<View> clickViews = new ArrayList<View>();
		clickViews.add(this);
		nativeData.ooO0oo0O(this, clickViews, getLayoutParams());
	}

	/** Lays the given images of the ad out under its record (the message views). */
	public void bindData(NativeData data, ADParam param, ArrayList<Bitmap> images) {
		nativeData = data;
		adParam = param;
		layOut();
	}

	/** Leaves the screen; the record is closed and the listener hears it once. */
	public void close() {
		if (closed) return;
		closed = true;
		if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
		if (adParam != null) adParam.setStatusClosed();
		if (onCloseListener != null) onCloseListener.onClose();
	}
}
