package ByteStrings.function

/** Maps one value to another (as a LiveData map function). */
interface ValueMapper<I, O> : (I) -> O {
    fun apply(input: I): O

    override fun invoke(input: I): O = apply(input)
}
