/*
 * Shows either an offline placeholder or the online views, based on the current connectivity
 * value. The check runs at construction, whenever updateViews is called, and after each retry tap,
 * which runs the registered retry listener first.
 */
package com.meldalio.logbook.common.ui.android.web

import android.view.View

import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.ui.component.offlineview.OfflineView

class OfflineViewHandler(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val offlineView: OfflineView,
    private val onlineViews: List<View>,
) {

    /**
     * Defaults to a no-op, so a retry tap before any listener is set only refreshes visibility.
     */
    private var retryListener: () -> Unit = {}

    init {
        offlineView.setOnRetryClick {
            retryListener.invoke()
            updateViews()
        }
        updateViews()
    }

    fun setRetryListener(listener: () -> Unit) {
        this.retryListener = listener
    }

    fun updateViews() {
        val connected = connectivityStateProvider.connectivityState.value.isConnected
        setVisibility(connected, onlineViews)
        setVisibility(!connected, listOf(offlineView))
    }

    /**
     * Hidden views are set to GONE, so they take no layout space.
     */
    private fun setVisibility(visible: Boolean, views: List<View>) {
        views.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }
    }
}
