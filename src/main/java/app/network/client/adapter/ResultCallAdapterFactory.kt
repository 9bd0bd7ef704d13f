package app.network.client.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts service methods that return [Deferred] (e.g. `ApiService.fetchUrl`): the call is enqueued at once and the
 * deferred completes with the body, or with an [HttpException] for a non-2xx answer, or with the call's failure;
 * cancelling the deferred cancels the call. [parent] is the job that the deferreds belong to, none if null.
 */
class ResultCallAdapterFactory(private val parent: Job?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return DeferredAdapter<Any>(bodyType, parent)
    }

    private class DeferredAdapter<T>(private val bodyType: Type, private val parent: Job?) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>(parent)
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body() as T)
                    } else {
                        deferred.completeExceptionally(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }

    companion object {
        /** A factory whose deferreds belong to [parent]. */
        @JvmStatic
        fun create(parent: Job?): ResultCallAdapterFactory = ResultCallAdapterFactory(parent)
    }
}
