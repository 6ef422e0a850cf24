/*
 * Lists the three outcomes a service connection attempt can end with.
 */
package com.meldalio.logbook.common.connectedservice.authenticator

enum class ConnectionResult {
    SUCCESS,
    FAILURE,
    CANCELLED,
}
