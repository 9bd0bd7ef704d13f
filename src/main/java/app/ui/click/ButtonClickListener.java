/*
 * Handles clicks on the two PhotoPageBinding buttons. Each instance stores the binding as a
 * ClickHandler together with an action code, and onClick casts the handler back to
 * PhotoPageBinding and branches on that code. Both actions do nothing while the binding has no
 * item. Otherwise they report events to EventDispatcher and BgTypeManager and finish the activity
 * held by the item. Action 2 first opens another route through ARouter, passing the activity's
 * image URL as a string extra. Any other code does nothing.
 */
package app.ui.click;

import android.view.View;

import app.bgselect.BgTypeManager;
import app.codec.base64.Base64Decoder;
import app.config.cache2.EventDispatcher;
import app.crash.Log2;
import app.ui.binding3.PhotoPageBinding;

import app.codec.bytes.ByteStringDecoder;

import com.alibaba.android.arouter.launcher.ARouter;

import app.photo.PhotoPictureActivity;

import java.util.Objects;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * This interface has no methods, but onClick casts the handler to PhotoPageBinding, so a
     * handler of any other type throws ClassCastException on click.
     */
    public interface ClickHandler {}

    public final ClickHandler listenerTarget;
    public final int action;

    public ButtonClickListener(ClickHandler listener, int action) {
        this.listenerTarget = listener;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        PhotoPageBinding binding = (PhotoPageBinding) listenerTarget;
        Objects.requireNonNull(binding);
        boolean valid;
        switch (action) {
            case 1: {
                PhotoPictureActivity.ResultCallback callback = binding.item;
                valid = callback != null;
                if (valid) {
                    Objects.requireNonNull(callback);
                    EventDispatcher.instance.onEvent(ByteStringDecoder.decode(new byte[]{}, 238));
                    BgTypeManager.instance.reportEvent(Base64Decoder.decodeBase64WithKey(new byte[]{}, 179));
                    // Action 1 closes the page without opening another screen.
                    callback.activity.finish();
                }
                break;
            }
            case 2: {
                PhotoPictureActivity.ResultCallback callback2 = binding.item;
                valid = callback2 != null;
                if (valid) {
                    Objects.requireNonNull(callback2);
                    Log2.log(Base64Decoder.decodeBase64WithKey(new byte[]{}, 0));
                    EventDispatcher.instance.onEvent(ByteStringDecoder.decode(new byte[]{}, 241));
                    BgTypeManager.instance.reportEvent(Base64Decoder.decodeBase64WithKey(new byte[]{}, 146));
                    PhotoPictureActivity activity = callback2.activity;
                    int initialMode = PhotoPictureActivity.INITIAL_MODE;
                    Objects.requireNonNull(activity);
                    // Builds the route, adds activity.imageUrl under a decoded key and starts
                    // navigation, and the photo page is finished afterwards.
                    ARouter.getInstance().build(ByteStringDecoder.decode(new byte[]{}, 92)).withString(Base64Decoder.decodeBase64WithKey(new byte[]{}, 158), activity.imageUrl).navigation();
                    activity.finish();
                }
                break;
            }
            default: {
                // UNKNOWN ACTION - NO-OP
            }
        }
    }
}
