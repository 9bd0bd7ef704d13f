package app.core.async

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.SingleSource
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull

/** Suspends until [source] gives its value. */
suspend fun <T : Any> await(source: SingleSource<T>): T = source.await()

/** Suspends until [source] completes. */
suspend fun await(source: CompletableSource) = source.await()

/** Suspends until [source] gives its value, or null when it completes empty. */
suspend fun <T : Any> awaitOrNull(source: MaybeSource<T>): T? = source.awaitSingleOrNull()
