/*
 * Request helpers that read an annotation from the Retrofit method behind a request, giving null
 * without an Invocation tag, and set a header from a name/value pair.
 */
@file:JvmName("RequestExtensionKt")

package com.meldalio.logbook.common.network.factory.interceptor

import okhttp3.Request
import retrofit2.Invocation

internal inline fun <reified T : Annotation> Request.getMethodAnnotation(): T? =
    tag(Invocation::class.java)?.method()?.getAnnotation<T>(T::class.java)

internal fun Request.Builder.header(header: Pair<String, String>): Request.Builder {
    this.header(header.first, header.second)
    return this
}
