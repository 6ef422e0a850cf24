package com.meldalio.logbook.common.network.factory

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Wraps every Call-shaped service method (suspend functions included, which Retrofit runs as a
 * Call) in a [NoConnectivityCall], so a failed connection reaches the caller as
 * [NoConnectivityException]. Other return types are left to the next factory.
 */
class NoConnectivityCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
        return NoConnectivityCallAdapter(delegate)
    }
}
