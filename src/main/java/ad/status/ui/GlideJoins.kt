package ad.status.ui

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder

// Glide's request options in the call forms of the editor's picture loader ([Action]).

/** [RequestBuilder.dontAnimate]: the new picture replaces the shown one without a cross-fade. */
fun <T> RequestBuilder<T>.oooOoO0O(): RequestBuilder<T> = dontAnimate()

/** [RequestBuilder.placeholder]: [drawable] stays shown while the picture loads. */
fun <T> RequestBuilder<T>.o00000o0(drawable: Drawable?): RequestBuilder<T> = placeholder(drawable)

/** [RequestBuilder.error]: [resourceId] is shown when the picture fails to load. */
fun <T> RequestBuilder<T>.o0oo0ooO(@DrawableRes resourceId: Int): RequestBuilder<T> = error(resourceId)
