/*
 * Builds the two screen states for stopping a sensor. One is an error-styled confirmation with
 * stop and learn-more buttons; the other is a message-styled success screen with a single done
 * button. Callers pass in the button actions, so each state carries its own click handlers.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.disconnect

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.cgm.rocheconfidence.R as ConfidenceR
import com.meldalio.resources.colors.R as ColorsR

/**
 * Both buttons and the title share the hypo-dark color to keep the error look consistent, and the
 * secondary button leads to learn-more content.
 */
fun createDefaultState(
    onPrimaryClicked: () -> Unit,
    onSecondaryClicked: () -> Unit,
) = ConfidenceStopSensorViewModel.State(
    style = ConfidenceStopSensorViewModel.State.Style.Error,
    title = R.string.areYouSure,
    titleColor = ColorsR.color.myhypodark,
    headline = R.string.sensorStopHeader,
    image = ConfidenceR.drawable.confidence_stop_sensor,
    message = R.string.sensorStopDescription,
    primaryButton = ConfidenceStopSensorViewModel.State.ButtonData(
        title = R.string.sensorStopButton,
        color = ColorsR.color.myhypodark,
        action = onPrimaryClicked,
    ),
    secondaryButton = ConfidenceStopSensorViewModel.State.ButtonData(
        title = R.string.learnMore,
        color = ColorsR.color.myhypodark,
        action = onSecondaryClicked,
    ),
)

/**
 * The leading false fills State's first positional parameter, which createDefaultState leaves at
 * its default. The null secondary button leaves this screen with only the done action.
 */
fun createDisconnectedSuccessfullyState(onPrimaryClicked: () -> Unit) = ConfidenceStopSensorViewModel.State(
    false,
    style = ConfidenceStopSensorViewModel.State.Style.Message,
    title = R.string.disconnect,
    titleColor = ColorsR.color.mybranddark,
    headline = R.string.sensorDisconnectedHeader,
    image = ConfidenceR.drawable.confidence_sensor_disconnected,
    message = R.string.sensorDisconnectedDescription,
    primaryButton = ConfidenceStopSensorViewModel.State.ButtonData(
        title = R.string.done,
        color = ColorsR.color.mybranddark,
        action = onPrimaryClicked,
    ),
    secondaryButton = null,
)
