package support.data

/** The reader model's name for the app's live value ([ByteStrings.holder.Cache2]). */
typealias Cache2<T> = ByteStrings.holder.Cache2<T>
