/*
 * Declares the five callbacks a listener receives for start, result, retry, pause and error
 * events.
 */
package app.events

public interface Callback2 {
    public fun onStart()
    public fun onResult(success: Boolean)
    public fun onRetry()
    public fun onPause()
    public fun onError(error: Throwable)
}
