/*
 * Carries one native ad's content and view as read-only constructor fields, plus mutable binder,
 * listener and size slots that are set after creation. Equality and hashing use only the nine
 * constructor fields, so changing the mutable slots leaves hashCode unchanged. Several properties
 * are aliases that read and write the same backing field under a second name.
 */
package ad.view.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.cache.model.StatusCallback
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder

class NativeAdInfo constructor(
    val adType: Int,
    val title: String,
    val subtitle: String,
    val adView: View,
    val layoutId: Int,
    val imageUrls: List<String>?,
    val landingUrl: String,
    val callToAction: String,
    val icon: Bitmap?
) {

    /**
     * Typed on a ViewGroup and a list of Views; nativeBinder reads and writes this same field.
     */
    var viewBinder: StatusCallback<ViewGroup, List<View>>? = null
    var clickListener: View.OnClickListener? = null
    /**
     * Backing storage for width, so width = 300 makes displayMode 300 as well.
     */
    var displayMode: Int = 0
    /**
     * Backing storage for height, so height = 250 sets position to 250.
     */
    var position: Int = 0

    /** The ad's width and height in px, as its template's ratio ([displayMode], [position]). */
    var width: Int
        get() = displayMode
        set(value) { displayMode = value }
    var height: Int
        get() = position
        set(value) { position = value }

    /** How the ad is drawn (the SDK's render type; 4: the SDK's own view). */
    val viewType: Int get() = layoutId

    var nativeBinder: StatusCallback<ViewGroup, List<View>>?
        get() = viewBinder
        set(value) { viewBinder = value }
    var lifecycleListener: View.OnClickListener?
        get() = clickListener
        set(value) { clickListener = value }


    /**
     * The mutable vars are left out, so two infos that differ only in binder, listener or size are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAdInfo) return false

        if (adType != other.adType) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        // Uses the view's own equals, which for Android views is identity.
        if (adView != other.adView) return false
        if (layoutId != other.layoutId) return false
        if (imageUrls != other.imageUrls) return false
        if (landingUrl != other.landingUrl) return false
        if (callToAction != other.callToAction) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adType
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + adView.hashCode()
        result = 31 * result + layoutId
        // A null image list and a null icon each add 0 to the fold.
        result = 31 * result + (imageUrls?.hashCode() ?: 0)
        result = 31 * result + landingUrl.hashCode()
        result = 31 * result + callToAction.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    // Label text is kept encoded and decoded at runtime.
    override fun toString(): String {
        // Each field is prefixed by a decoded label, and the text ends with a closing parenthesis.
        return StringDecoder.decode(byteArrayOf(), 198) + adType +
                StringDecoder.decode(byteArrayOf(), 191) + title +
                StringDecoder.decode(byteArrayOf(), 255) + subtitle +
                Base64Decoder.decode(byteArrayOf(), 125) + adView +
                StringDecoder.decode(byteArrayOf(), 222) + layoutId +
                Base64Decoder.decode(byteArrayOf(), 4) + imageUrls +
                Base64Decoder.decode(byteArrayOf(), 8) + landingUrl +
                StringDecoder.decode(byteArrayOf(), 170) + callToAction +
                StringDecoder.decode(byteArrayOf(), 180) + icon + ")"
    }

}
