package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.disconnect

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.cgm.rocheconfidence.R as ConfidenceR
import com.meldalio.resources.colors.R as ColorsR

/**
 * Confirmation asked before stopping the sensor, in error style. The caller supplies both click
 * handlers.
 */
fun createDefaultState(
    onPrimaryClicked: () -> Unit,
    onSecondaryClicked: () -> Unit,
) = ConfidenceStopSensorViewModel.State(
    style = ConfidenceStopSensorViewModel.State.Style.Error,
    headerText = R.string.areYouSure,
    headerTextColor = ColorsR.color.myhypodark,
    description = R.string.sensorStopHeader,
    imageResource = ConfidenceR.drawable.confidence_stop_sensor,
    content = R.string.sensorStopDescription,
    primaryButton = ConfidenceStopSensorViewModel.State.ButtonData(
        text = R.string.sensorStopButton,
        textColor = ColorsR.color.myhypodark,
        onClick = onPrimaryClicked,
    ),
    secondaryButton = ConfidenceStopSensorViewModel.State.ButtonData(
        text = R.string.learnMore,
        textColor = ColorsR.color.myhypodark,
        onClick = onSecondaryClicked,
    ),
)

/**
 * Shown after a successful disconnect, with only a Done button, so secondaryButton is null. The
 * leading positional false sets State's first parameter, which createDefaultState leaves at its
 * default.
 */
fun createDisconnectedSuccessfullyState(onPrimaryClicked: () -> Unit) = ConfidenceStopSensorViewModel.State(
    false,
    style = ConfidenceStopSensorViewModel.State.Style.Message,
    headerText = R.string.disconnect,
    headerTextColor = ColorsR.color.mybranddark,
    description = R.string.sensorDisconnectedHeader,
    imageResource = ConfidenceR.drawable.confidence_sensor_disconnected,
    content = R.string.sensorDisconnectedDescription,
    primaryButton = ConfidenceStopSensorViewModel.State.ButtonData(
        text = R.string.done,
        textColor = ColorsR.color.mybranddark,
        onClick = onPrimaryClicked,
    ),
    secondaryButton = null,
)
