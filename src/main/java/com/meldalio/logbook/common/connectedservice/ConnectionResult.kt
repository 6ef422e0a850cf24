/*
 * Three outcomes a connection attempt can report: success, failure or cancellation.
 */
package com.meldalio.logbook.common.connectedservice

enum class ConnectionResult {
    SUCCESS,
    FAILURE,
    CANCELLED,
}
