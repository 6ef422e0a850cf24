/*
 * Carries one connected-service record as exchanged with the backend as JSON through
 * kotlinx.serialization. Only type is required, and every other field is null when absent. The
 * companion holds the numeric error codes and status strings that other classes compare against.
 */
package com.meldalio.logbook.common.connectedservice.connection

import kotlinx.serialization.Serializable

@Serializable
data class ConnectedServiceDTO(
    val type: String,
    val id: String? = null,
    val createdAt: Long? = null,
    val modifiedAt: Long? = null,
    val configuration: String? = null,
    val status: String? = null,
    val lastRunTime: Long? = null,
    val lastRunError: Int? = null
) {
    companion object {
        internal const val ERROR_CONNECTION = 1
        internal const val ERROR_AUTHENTICATION = 2
        internal const val ERROR_CONFIGURATION = 3
        internal const val ERROR_INTERNAL = 4
        internal const val ERROR_UNKNOWN = -1

        internal const val STATUS_DISABLED = "DISABLED"
        internal const val STATUS_NOT_CONFIGURED = "NOT_CONFIGURED"
    }
}
