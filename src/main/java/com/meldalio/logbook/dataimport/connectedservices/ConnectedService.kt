package com.meldalio.logbook.dataimport.connectedservices

/**
 * Backend-agnostic representation of a service that can be connected and used for data import.
 */
class ConnectedService(
        val serviceType: ConnectedServiceType,

        val serviceName: Int,

        val manufacturer: Int?,

        val source: ConnectedServiceSource
) {
    /**
     * Tracking counts every status except NOT_CONFIGURED as active, including the failure states.
     */
    enum class Status {
        NOT_CONFIGURED,
        CONNECTING,
        CONNECTED,
        AUTHENTICATION_FAILED,
        SYNC_FAILED,
        UNKNOWN_ERROR,
        OFFLINE
    }

    /** Current Status of this service */
    var status: Status = Status.NOT_CONFIGURED

    /** Backend ID to identify this service for configuration and sync requests */
    var serviceId: String? = null

    /** Timestamp of the last sync request */
    var lastRunTime: Long? = null

    /**
     * 30 * 1000L is 30000 ms, or 30 seconds; the L keeps the product a Long.
     */
    companion object {
        /** Threshold (in ms) in which we consider a service to "just have synced" */
        const val JUST_SYNCED_THRESHOLD = 30 * 1000L
    }
}
