/*
 * Hands the delegate call adapter a NoConnectivityCall instead of the raw call, so whatever it
 * returns carries the translated failures.
 */
package com.meldalio.logbook.common.network.factory

import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

internal class NoConnectivityCallAdapter(
    private val delegate: CallAdapter<Any, Any>
) : CallAdapter<Any, Call<*>> {

    override fun responseType(): Type = delegate.responseType()

    override fun adapt(call: Call<Any>): Call<*> =
        delegate.adapt(NoConnectivityCall(call)) as Call<*>
}
