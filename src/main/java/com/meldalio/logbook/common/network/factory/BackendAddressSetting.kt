package com.meldalio.logbook.common.network.factory

/**
 * The setting `logbook.backend.url` (a system property, e.g. `http://127.0.0.1:8080`): the address
 * (scheme, host, port) of one backend that answers for all of them, such as one on this machine.
 * While it is given, the backend list and each backend's base URL are taken from it; while it is
 * not, the addresses the code and the backend list name.
 */
object BackendAddressSetting {
    const val PROPERTY = "logbook.backend.url"

    fun address(default: String): String = System.getProperty(PROPERTY)?.trimEnd('/') ?: default
}
