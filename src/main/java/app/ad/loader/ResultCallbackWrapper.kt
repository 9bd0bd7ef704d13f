package app.ad.loader

import android.os.Handler
import android.os.Looper
import app.cache.model.ResultCallback

/** Wraps the caller's ad callback for a loader: results reach the caller on the main thread, whichever thread reports them. */
internal class ResultCallbackWrapper<T>(private val listener: ResultCallback<T>) : ResultCallback<T> {

    override fun accept(result: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.accept(result)
        } else {
            mainHandler.post { listener.accept(result) }
        }
    }

    private companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
