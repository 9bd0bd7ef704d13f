/*
 * Gets, sets and clears a nullable TimedCounter and RetryState held by an implementer.
 */
package phrase.source

import app.cache.model3.RetryState
import app.cache.model3.TimedCounter

interface PhraseCallback {
    fun counter(): TimedCounter?
    fun state(): RetryState?
    fun clear()
    fun setCounter(counter: TimedCounter)
    fun setState(state: RetryState)
}
