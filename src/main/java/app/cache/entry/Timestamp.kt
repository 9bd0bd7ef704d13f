/*
 * Holds a millisecond time that defaults to creation and can be reset.
 */
package app.cache.entry

open class Timestamp(open var timeMillis: Long = System.currentTimeMillis()) {

    open fun refresh() {
        this.timeMillis = System.currentTimeMillis()
    }
}
