/*
 * Supplies a home-screen warning widget that shows when the connectivity state reports no
 * connection and, when tapped, opens the no-internet warning through the message navigator. Its
 * body and button texts are read from resources once, while its display state follows the
 * connectivity flow live.
 */
package com.meldalio.logbook.feature.home.ui.widgets.implementations.warnings

import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.navigation.MessageNavigator
import com.meldalio.logbook.feature.home.ui.widgets.WidgetDisplayState
import com.meldalio.logbook.feature.home.ui.widgets.implementations.WidgetType
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.api.MessageType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NoInternetWarningWidgetViewModel @Inject constructor(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val messageNavigator: MessageNavigator,
    resourceProvider: ResourceProvider,
) : WarningWidgetViewModel {
    override val widgetType: WidgetType
        get() = WidgetType.NO_INTERNET_WARNING
    override val messageType: MessageType
        get() = MessageType.WARNING
    override val trackingTitle: String
        get() = "offline_no_cgm_data"
    /**
     * Unlike the getter-backed properties above, these two are stored values, so the resource
     * lookups run once when the view model is constructed.
     */
    override val bodyText = resourceProvider.getString(R.string.homescreen_widget_warning_eversense_offline_text)
    override val buttonText = resourceProvider.getString(R.string.homescreen_widget_warning_eversense_offline_cta)
    override val iconResource: Int
        get() = R.drawable.ic_eversense_connection_warning

    /**
     * Each read of this property builds a new mapped flow, and each connectivity emission yields
     * one state: isConnected false gives isVisible true with priority 400.
     */
    override val displayState: Flow<WidgetDisplayState> get() {
        return connectivityStateProvider.connectivityStateFlow
            .map { state ->
                WidgetDisplayState(
                    widgetViewModel = this,
                    isVisible = !state.isConnected,
                    priority = PRIORITY
                )
            }
    }

    override fun onClick() {
        messageNavigator.navigateToNoInternetWarning()
    }

    companion object {
        private const val PRIORITY = 400
    }
}
