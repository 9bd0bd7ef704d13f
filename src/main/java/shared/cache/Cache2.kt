package shared.cache

/** The live value holder, written once as [ByteStrings.holder.Cache2]. */
typealias Cache2<T> = ByteStrings.holder.Cache2<T>
