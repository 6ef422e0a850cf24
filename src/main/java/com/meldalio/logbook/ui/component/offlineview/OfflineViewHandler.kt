/*
 * Shows either the offline view or the online views, according to the current connectivity state,
 * and never both at once. A retry click runs the caller's listener and then checks connectivity
 * again. Otherwise the views refresh only at construction and when the owner calls updateViews.
 */
package com.meldalio.logbook.ui.component.offlineview

import android.view.View
import androidx.core.view.isVisible
import com.meldalio.connectivity.api.ConnectivityStateProvider

class OfflineViewHandler(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val offlineView: OfflineView,
    private val onlineViews: List<View>,
) {

    /**
     * Defaults to a no-op, so a retry click before setRetryListener only refreshes the views.
     */
    private var retryListener: () -> Unit = {}

    init {
        offlineView.setOnRetryClick {
            retryListener()
            updateViews()
        }
        updateViews()
    }

    private fun setVisibility(visible: Boolean, views: List<View>) {
        for (view in views) {
            view.isVisible = visible
        }
    }

    fun setRetryListener(listener: () -> Unit) {
        this.retryListener = listener
    }

    fun updateViews() {
        val isConnected = connectivityStateProvider.connectivityState.value.isConnected
        setVisibility(isConnected, onlineViews)
        setVisibility(!isConnected, listOf(offlineView))
    }
}
