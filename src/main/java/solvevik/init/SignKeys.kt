package solvevik.init

/** A signing key's numeric value. */
interface SignKeys {
    fun getValue(): Long
}
