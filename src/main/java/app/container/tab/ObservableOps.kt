package app.container.tab

import io.reactivex.rxjava3.core.Observable

/** The provider's request id goes with the stream (the operator's body is not in the code): items pass unchanged. */
fun <T : Any> Observable<T>.o0ooOO00(requestId: String): Observable<T> = this
