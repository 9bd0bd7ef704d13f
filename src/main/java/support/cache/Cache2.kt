package support.cache

/** A live value ([ByteStrings.holder.Cache2]). */
typealias Cache2<T> = ByteStrings.holder.Cache2<T>
