package com.meldalio.logbook.common.network.factory

import calladapter.e_2
import calladapter.h_2
import calladapter.t0_2
import java.io.IOException

/**
 * Only asynchronous failures are mapped: execute() passes exceptions through unchanged, so
 * synchronous callers see the original IOException.
 */
internal class NoConnectivityCall<R>(private val delegate: e_2<R>) : e_2<R> {
    override fun cancel() = delegate.cancel()

    override fun isExecuted() = delegate.isExecuted

    override fun isCanceled() = delegate.isCanceled

    override fun request() = delegate.request()

    override fun timeout() = delegate.timeout()

    /**
     * The clone is wrapped again so it keeps the failure mapping.
     */
    override fun clone() = NoConnectivityCall(delegate.clone())

    override fun execute(): t0_2<R> = delegate.execute()

    override fun enqueue(callback: h_2<R>) = delegate.enqueue(
        object : h_2<R> {
            override fun onFailure(call: e_2<R>, throwable: Throwable) {
                // Other throwables pass through as they are; the IOException is kept as the cause.
                val transformedThrowable = when(throwable) {
                    is IOException -> NoConnectivityException(throwable)
                    else -> throwable
                }
                callback.onFailure(call, transformedThrowable)
            }

            override fun onResponse(call: e_2<R>, response: t0_2<R>) = callback.onResponse(call, response)
        }
    )
}
