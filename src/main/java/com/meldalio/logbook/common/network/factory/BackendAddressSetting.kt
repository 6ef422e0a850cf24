package com.meldalio.logbook.common.network.factory

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * The setting `logbook.backend.url` (a system property, e.g. `http://127.0.0.1:8080`): the address
 * (scheme, host, port) of one backend that answers for all of them, such as one on this machine.
 * While it is given, the backend list and each backend's base URL are taken from it; while it is
 * not, the addresses the code and the backend list name.
 */
object BackendAddressSetting {
    const val PROPERTY = "logbook.backend.url"

    fun address(default: String): String = System.getProperty(PROPERTY)?.trimEnd('/') ?: default

    /**
     * For a service whose address the code names in full (the version host): while the setting is given,
     * its requests go to the setting's scheme, host and port, path and query kept.
     */
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        val address = System.getProperty(PROPERTY)?.toHttpUrlOrNull()
            ?: return@Interceptor chain.proceed(request)
        val url = request.url.newBuilder().scheme(address.scheme).host(address.host).port(address.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }
}
