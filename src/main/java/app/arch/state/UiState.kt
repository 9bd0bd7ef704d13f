package app.arch.state

/** A page value's state: a value, a progress, or a message with an optional value. */
sealed class UiState<T>(@JvmField val data: T?) {
    /** True for a value (a result that came). */
    fun isSuccess(): Boolean = this is ValueState

    class ValueState<T>(value: T) : UiState<T>(value)
    class ProgressState(@JvmField val progress: Int) : UiState<Int>(progress)
    class PairState<T>(@JvmField val message: String, value: T?) : UiState<T>(value)
}
