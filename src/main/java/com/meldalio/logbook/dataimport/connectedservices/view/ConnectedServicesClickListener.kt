/*
 * Callback that receives the ConnectedService whose list row was tapped.
 */
package com.meldalio.logbook.dataimport.connectedservices.view

import com.meldalio.logbook.dataimport.connectedservices.ConnectedService

interface ConnectedServicesClickListener {
    fun onServiceItemClicked(connectedService: ConnectedService)
}
