/*
 * Outcome values that connectService observables emit for a connection attempt.
 */
package com.meldalio.logbook.dataimport.connectedservices

enum class ConnectionResult {
    SUCCESS,
    FAILURE,
    CANCELLED
}
