package app.value.holder.impl

/** Holds an int value, set through [Builder]. */
class ValueHolder {
    class Builder {
        private var value: Int = 0

        fun setValue(value: Int): Builder = apply { this.value = value }
    }
}
