/*
 * Models one connectable service: its type, source, name, manufacturer and pro flag are fixed at
 * construction, while status, service id and last run time are mutable and change only through
 * their setters. A new instance starts NOT_CONFIGURED with no id or run time unless the
 * constructor is given others.
 */
package com.meldalio.logbook.common.connectedservice

class ConnectedService(
    private val serviceType: ConnectedServiceType,
    private val serviceName: Int,
    private val manufacturer: Int?,
    private val source: ConnectedServiceSource,
    private val includesPro: Boolean = false,
    private var status: Status = Status.NOT_CONFIGURED,
    private var serviceId: String? = null,
    private var lastRunTime: Long? = null,
    private val localStorageKey: String? = null,
) {
    fun getIncludesPro(): Boolean {
        return includesPro
    }

    fun getLastRunTime(): Long? {
        return lastRunTime
    }

    fun getLocalStorageKey(): String? {
        return localStorageKey
    }

    fun getManufacturer(): Int? {
        return manufacturer
    }

    fun getServiceId(): String? {
        return serviceId
    }

    fun getServiceName(): Int {
        return serviceName
    }

    fun getServiceType(): ConnectedServiceType {
        return serviceType
    }

    fun getSource(): ConnectedServiceSource {
        return source
    }

    fun getStatus(): Status {
        return status
    }

    /**
     * Null is accepted and clears the stored time; the value is stored as given with no ordering
     * check.
     */
    fun setLastRunTime(lastRunTime: Long?) {
        this.lastRunTime = lastRunTime
    }

    fun setServiceId(serviceId: String?) {
        this.serviceId = serviceId
    }

    fun setStatus(status: Status) {
        this.status = status
    }

    enum class Status {
        NOT_CONFIGURED,
        CONNECTING,
        CONNECTED,
        AUTHENTICATION_FAILED,
        SYNC_FAILED,
        UNKNOWN_ERROR,
        OFFLINE,
    }
}
