/*
 * Supplies the home screen warning tied to the phone's automatic time setting. Its display state
 * turns each emission of the auto-time flag into a WidgetDisplayState carrying this view model,
 * the inverted flag as visibility and a fixed priority. Texts are resolved once from string
 * resources, and a click opens the manual time warning through the message navigator.
 */
package com.meldalio.logbook.features.home.ui.widgets.implementations.warnings

import com.meldalio.logbook.common.os.settings.AutoTimeSettingsProvider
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
 * Only the navigator is kept as a property; the other two dependencies are used only while the
 * fields are initialized.
 */
class ManualTimeWarningWidgetViewModel @Inject constructor(
    autoTimeSettingsProvider: AutoTimeSettingsProvider,
    resourceProvider: ResourceProvider,
    private val messageNavigator: MessageNavigator,
) : WarningWidgetViewModel {
    override val widgetType = WidgetType.MANUAL_TIME_WARNING
    override val messageType = MessageType.WARNING
    override val trackingTitle = "manual_time"

    // Shown while the phone's automatic time setting is off
    override val displayState: Flow<WidgetDisplayState> =
        autoTimeSettingsProvider.enabledFlow.map { enabled ->
            WidgetDisplayState(
                widgetViewModel = this,
                isVisible = !enabled,
                priority = PRIORITY,
            )
        }

    /**
     * Looked up once at construction, so the stored text stays as resolved then.
     */
    override val bodyText = resourceProvider.getString(
        R.string.homescreen_widget_warning_eversense_phoneTimeNotAutomatic_text
    )
    override val buttonText = resourceProvider.getString(
        R.string.homescreen_widget_warning_eversense_phoneTimeNotAutomatic_cta
    )
    override val iconResource = R.drawable.ic_manualtimewarning_home

    override fun onClick() {
        messageNavigator.navigateToManualTimeWarning()
    }

    companion object {
        /**
         * Fixed at 500, above the no-internet widget's 400; every emitted state carries this same
         * value.
         */
        private const val PRIORITY = 500
    }
}
