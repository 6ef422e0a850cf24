/*
 * Wraps a Retrofit Call so that an IOException during an asynchronous call reaches the callback as
 * a NoConnectivityException, which keeps the original as its cause. Every other member just
 * forwards to the wrapped call, including the synchronous execute.
 */
package com.meldalio.logbook.common.network.factory

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

internal class NoConnectivityCall<R>(private val delegate: Call<R>) : Call<R> {
    override fun cancel() = delegate.cancel()

    override fun isExecuted() = delegate.isExecuted

    override fun isCanceled() = delegate.isCanceled

    override fun request() = delegate.request()

    override fun timeout() = delegate.timeout()

    /**
     * The clone is wrapped again, so retried calls keep the translation.
     */
    override fun clone() = NoConnectivityCall(delegate.clone())

    override fun execute(): Response<R> = delegate.execute()

    override fun enqueue(callback: Callback<R>) = delegate.enqueue(
        object : Callback<R> {
            override fun onFailure(call: Call<R>, throwable: Throwable) {
                // NoConnectivityException extends IOException, so handlers that catch IOException
                // still match it. A timeout is also an IOException and is reported the same way.
                val transformedThrowable = when(throwable) {
                    is IOException -> NoConnectivityException(throwable)
                    else -> throwable
                }
                callback.onFailure(call, transformedThrowable)
            }

            override fun onResponse(call: Call<R>, response: Response<R>) = callback.onResponse(call, response)
        }
    )
}
