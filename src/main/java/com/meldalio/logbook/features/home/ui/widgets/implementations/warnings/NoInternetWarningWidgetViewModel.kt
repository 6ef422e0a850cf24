/*
 * Supplies the home screen warning for a device without connectivity. Each read of displayState
 * asks the connectivity provider for a state flow and maps every state into a WidgetDisplayState
 * whose visibility is the inverse of isConnected, with a fixed priority. Body and button texts
 * come from string resources at construction, and a click opens the no-internet warning through
 * the message navigator.
 */
package com.meldalio.logbook.features.home.ui.widgets.implementations.warnings

import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.navigation.MessageNavigator
import com.meldalio.logbook.features.home.ui.widgets.WidgetDisplayState
import com.meldalio.logbook.features.home.ui.widgets.implementations.WidgetType
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.api.MessageType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The connectivity provider is kept as a property, unlike in the manual time widget, because
 * displayState is a getter that calls it on each read.
 */
class NoInternetWarningWidgetViewModel @Inject constructor(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val messageNavigator: MessageNavigator,
    resourceProvider: ResourceProvider,
) : WarningWidgetViewModel {
    override val widgetType = WidgetType.NO_INTERNET_WARNING
    override val messageType = MessageType.WARNING
    override val trackingTitle = "offline_no_cgm_data"
    override val bodyText = resourceProvider.getString(R.string.homescreen_widget_warning_eversense_offline_text)
    override val buttonText = resourceProvider.getString(R.string.homescreen_widget_warning_eversense_offline_cta)
    override val iconResource = R.drawable.ic_eversense_connection_warning

    // Shown while there is no connectivity; a new flow is built on every access
    override val displayState: Flow<WidgetDisplayState>
        get() = connectivityStateProvider.getConnectivityStateFlow().map {
            // Example: a state with isConnected false gives isVisible true and shows the widget;
            // isConnected true hides it.
            WidgetDisplayState(
                viewModel = this,
                isVisible = !it.isConnected,
                priority = PRIORITY
            )
        }

    /**
     * Also reached through the default onButtonClick of WarningWidgetViewModel.
     */
    override fun onClick() {
        messageNavigator.navigateToNoInternetWarning()
    }

    companion object {
        /**
         * Fixed at 400, below the manual time widget's 500.
         */
        private const val PRIORITY = 400
    }
}
