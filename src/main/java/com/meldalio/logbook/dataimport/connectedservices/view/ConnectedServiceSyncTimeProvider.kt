/*
 * Supplies a service's last sync time as a Long, or null when none is known.
 */
package com.meldalio.logbook.dataimport.connectedservices.view

import com.meldalio.logbook.dataimport.connectedservices.ConnectedService

interface ConnectedServiceSyncTimeProvider {
    fun getLastSyncTime(service: ConnectedService): Long?
}
