/*
 * Binds one ConnectedService to a list row. It sets the name, the optional manufacturer and the
 * formatted sync time, colors the name by whether the service is offline, and toggles the
 * connected and error indicators by status. Recycled holders are rebound through setData, so each
 * visibility it touches is set explicitly every time to clear state left by an earlier service.
 */
package com.meldalio.logbook.dataimport.connectedservices.view

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import com.meldalio.logbook.R
import com.meldalio.logbook.dataimport.connectedservices.ConnectedService
import com.meldalio.logbook.extensions.exception
import com.meldalio.logbook.extensions.find

class ConnectedServicesViewHolder(
        private val view: View,
        private val connectedServicesClickListener: ConnectedServicesClickListener,
        private val syncTimeProvider: ConnectedServiceSyncTimeProvider) : RecyclerView.ViewHolder(view) {

    private val serviceName: TextView = view.find(R.id.connected_services_item_service_name)
    private val manufacturer: TextView = view.find(R.id.connected_services_item_manufacturer)
    private val errorMessage: TextView = view.find(R.id.connected_services_error)
    private val lastSync: TextView = view.find(R.id.connected_services_item_last_sync)
    private val connectedIcon: View = view.find(R.id.connected_services_item_icon_connected)
    private val errorIcon: View = view.find(R.id.connected_services_item_icon_error)

    private val formatter = SyncTimeFormatter(view.context)

    fun setData(connectedService: ConnectedService) {
        serviceName.setText(connectedService.serviceName)
        connectedService.manufacturer?.let {
            manufacturer.setText(it)
        }
        // The formatter receives both the service's own lastRunTime and the stored sync time,
        // which may be null.
        lastSync.setText(formatter.format(connectedService.lastRunTime, syncTimeProvider.getLastSyncTime(connectedService)))

        // When manufacturer is null the old text is not cleared, but it is hidden here.
        manufacturer.visibility = if (connectedService.manufacturer != null) VISIBLE else GONE
        // Only OFFLINE dims the name; NOT_CONFIGURED still uses the online color.
        val isOnline = connectedService.status != ConnectedService.Status.OFFLINE
        setIsOnline(isOnline)
        // Failure states show the error, CONNECTED shows the sync time and icon, and OFFLINE and
        // NOT_CONFIGURED hide both. Any other status goes to the exception extension without
        // resetting these views.
        when (connectedService.status) {
            ConnectedService.Status.AUTHENTICATION_FAILED,
            ConnectedService.Status.SYNC_FAILED -> {
                setError(connectedService)
            }
            ConnectedService.Status.CONNECTED -> {
                setConnected()
            }
            ConnectedService.Status.OFFLINE,
            ConnectedService.Status.NOT_CONFIGURED -> {
                setDefault()
            }
            else -> "ConnectedServicesViewHolder".exception("Invalid status ${connectedService.status} used to set up connected service ViewHolder")
        }
        // The listener is reassigned on each bind, so a click reports the service now shown rather
        // than one a recycled row held before.
        itemView.setOnClickListener { connectedServicesClickListener.onServiceItemClicked(connectedService) }
        view.invalidate()
    }

    /**
     * AUTHENTICATION_FAILED gets the authentication text; every other status, which here is only
     * SYNC_FAILED, gets the offline text.
     */
    private fun mapErrorMessage(status: ConnectedService.Status) =
            if (status == ConnectedService.Status.AUTHENTICATION_FAILED) R.string.backendServiceErrorAuthentication else R.string.backendServiceErrorServiceOffline

    private fun setDefault() {
        setConnectedVisibility(GONE)
        hideErrorMessage()
    }

    private fun setConnected() {
        setConnectedVisibility(VISIBLE)
        hideErrorMessage()
    }

    /**
     * On error the sync time is hidden along with the connected icon, since both share
     * setConnectedVisibility.
     */
    private fun setError(connectedService: ConnectedService) {
        setConnectedVisibility(GONE)
        errorMessage.visibility = VISIBLE
        errorMessage.setText(mapErrorMessage(connectedService.status))
        errorIcon.visibility = VISIBLE
    }

    private fun setConnectedVisibility(visibility: Int) {
        lastSync.visibility = visibility
        connectedIcon.visibility = visibility
    }

    private fun hideErrorMessage() {
        errorMessage.visibility = GONE
        errorIcon.visibility = GONE
    }

    private fun setIsOnline(isOnline: Boolean) {
        serviceName.setTextColor(if (isOnline) {
            ContextCompat.getColor(view.context, R.color.ms_midnight)
        } else {
            ContextCompat.getColor(view.context, R.color.ms_noon)
        })
    }
}
