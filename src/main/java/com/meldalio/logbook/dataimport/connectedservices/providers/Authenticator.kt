/*
 * Contract for connecting a service identified by its id, reporting the outcome as an Observable
 * of ConnectionResult.
 */
package com.meldalio.logbook.dataimport.connectedservices.providers

import com.meldalio.logbook.dataimport.connectedservices.ConnectionResult

import rx.Observable

interface Authenticator {
    fun authenticate(connectedServiceId: String): Observable<ConnectionResult>
}
