/*
 * Starts a key request with the given services and reports its progress as a flow of statuses.
 */
package com.meldalio.logbook.common.rpc.api.key

import kotlinx.coroutines.flow.Flow

interface KeyRequestor {
    /**
     * status is a var, so the flow itself can be replaced; a collector of the old flow does not
     * see the new one.
     */
    var status: Flow<Status>

    enum class Status {
        IDLE,
        REQUESTING,
        SUCCESS,
        ERROR,
        UNRECOVERABLE_ERROR
    }

    fun execute(services: KeyServices)
}
