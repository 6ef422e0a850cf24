/*
 * Builds the argument set for an error screen shown when the sensor can't be reached during a
 * disconnect or sign-out. The builder block declares tracking, error colouring, a close-icon
 * toolbar, the body content and two buttons. The scenario selects both the body text and the
 * secondary button label, and the caller's two callbacks are attached to the buttons.
 */
package com.meldalio.cgm.common.cgmdisconnect

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

/**
 * Provides disconnect-related message views.
 */
class DisconnectMessageViewProvider {

    /**
     * Error view shown when the CGM sensor cannot be reached for disconnection or sign-out.
     *
     * The body message and the secondary button label vary by [scenario].
     * [onTryAgain] is invoked for the primary button, [onForceDisconnect] for the secondary button.
     */
    fun sensorCantBeReached(
        resourceProvider: ResourceProvider,
        scenario: DisconnectScenario,
        sensorName: String,
        onTryAgain: () -> Unit,
        onForceDisconnect: () -> Unit,
    ): MessageViewArgs = buildMessageViewArgs {
        track("CGMGCDisconnectError", true)
        errorTypeWithColor(com.meldalio.resources.colors.R.color.myhypodark)
        toolbarWithCloseIcon(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_error))
        content {
            headline(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_cannotReachSensor))
            // Both sign-out scenarios share one body string and only Disconnect gets its own;
            // because this `when` is used as an expression it must be exhaustive, so a new enum
            // value won't compile until it is handled here.
            val bodyResId = when (scenario) {
                DisconnectScenario.Disconnect ->
                    com.meldalio.cgm.common.strings.R.string.CGM_reachSensorToDisconnect

                DisconnectScenario.SignOut,
                DisconnectScenario.SignOutWithLoading ->
                    com.meldalio.cgm.common.strings.R.string.CGM_reachSensorToSignOut
            }
            // The chosen string receives the sensor name as its format argument.
            primaryBody(resourceProvider.getString(bodyResId, sensorName))
            image(R.drawable.cgm_pairing_failure)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_tryAgain))
                onSingleClick { onTryAgain() }
            }
            secondaryButton {
                // This follows the body choice: Disconnect gets the discard-sensor label and both
                // sign-out scenarios get the sign-out-anyway label.
                val labelResId = when (scenario) {
                    DisconnectScenario.Disconnect ->
                        com.meldalio.cgm.common.strings.R.string.CGM_discardSensor

                    DisconnectScenario.SignOut,
                    DisconnectScenario.SignOutWithLoading ->
                        com.meldalio.cgm.common.strings.R.string.CGM_signOutAnyway
                }
                text(resourceProvider.getString(labelResId))
                onSingleClick { onForceDisconnect() }
            }
        }
    }
}
