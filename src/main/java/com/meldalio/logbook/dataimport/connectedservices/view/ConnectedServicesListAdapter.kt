/*
 * RecyclerView adapter that shows one header row followed by one row per connected service.
 * Position 0 is the header, and every later position maps to connectedServices[position - 1].
 * Service rows get the click listener and sync time provider through their view holders, and the
 * header view is inflated but never bound.
 */
package com.meldalio.logbook.dataimport.connectedservices.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup

import com.meldalio.logbook.R
import com.meldalio.logbook.dataimport.connectedservices.ConnectedService

class ConnectedServicesListAdapter(
        private val connectedServices: List<ConnectedService>,
        private val connectedServicesClickListener: ConnectedServicesClickListener,
        private val syncTimeProvider: ConnectedServiceSyncTimeProvider) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // The header holder is an anonymous ViewHolder with no data to bind.
        if (viewType == HEADER) {
            val header = LayoutInflater.from(context).inflate(R.layout.connected_services_list_header, parent, false)
            return object : ViewHolder(header) {}
        } else {
            val root = LayoutInflater.from(context).inflate(R.layout.connected_services_list_item, parent, false)
            return ConnectedServicesViewHolder(root, connectedServicesClickListener, syncTimeProvider)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Subtract the header offset: with 3 services there are 4 rows, and position 2 binds
        // connectedServices[1].
        if (!isHeader(position)) {
            (holder as ConnectedServicesViewHolder).setData(connectedServices[position - HEADER_COUNT])
        }
    }

    override fun getItemCount() = connectedServices.size + HEADER_COUNT

    override fun getItemViewType(position: Int): Int = if (isHeader(position)) HEADER else ITEM

    private fun isHeader(position: Int) = position == 0

    companion object {
        private val HEADER = 0
        private val HEADER_COUNT = 1
        private val ITEM = 1
    }
}
