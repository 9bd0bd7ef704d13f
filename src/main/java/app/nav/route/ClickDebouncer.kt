package app.nav.route

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Installs a click listener on a View that ignores further clicks within 500ms of a handled one.
 */
object ClickDebouncer {
    fun setOnDebouncedClickListener(view: View, listener: View.OnClickListener) {
        view.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { listener.onClick(view) }
    }

    fun setOnDebouncedClick(view: View, listener: (View) -> Unit) {
        view.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { listener.invoke(view) }
    }
}

/** [ClickDebouncer.setOnDebouncedClick] on this view, for callers that call it on the view. */
fun View.setOnDebouncedClick(listener: (View) -> Unit) = ClickDebouncer.setOnDebouncedClick(this, listener)

/** [ClickDebouncer.setOnDebouncedClick], for callers that name it without the object. */
@JvmName("setOnDebouncedClickOn")
fun setOnDebouncedClick(view: View, listener: (View) -> Unit) = ClickDebouncer.setOnDebouncedClick(view, listener)

/** [ClickDebouncer.setOnDebouncedClickListener] on this view, for callers that call it on the view. */
fun View.setOnDebouncedClickListener(listener: View.OnClickListener) =
    ClickDebouncer.setOnDebouncedClickListener(this, listener)
