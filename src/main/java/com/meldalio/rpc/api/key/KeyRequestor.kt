/*
 * Starts a key request with the given services and exposes its progress as an Observable of
 * Status.
 */
package com.meldalio.rpc.api.key

import rx.Observable

interface KeyRequestor {
    fun execute(services: KeyServices)
    var status: Observable<Status>

    enum class Status {
        IDLE,
        REQUESTING,
        SUCCESS,
        ERROR,
        UNRECOVERABLE_ERROR
    }
}
