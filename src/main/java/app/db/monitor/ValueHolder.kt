package app.db.monitor

/**
 * Holds the current implementation of a role ([value]), which can be set or replaced at run time; a subclass that is
 * the role itself forwards its calls to [value] and answers for a missing one.
 */
open class ValueHolder<T> {
    @Volatile
    var value: T? = null
}
