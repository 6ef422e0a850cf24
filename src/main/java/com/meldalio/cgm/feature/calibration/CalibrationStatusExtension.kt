/*
 * Turns a failed calibration status into MessageViewArgs. Error and rejected statuses map to a
 * generic message. Out-of-range splits on the entered value: too high or too low. The private
 * generic helper only decides which factory runs. The public extension supplies the three provider
 * calls, each with the same primary and secondary actions.
 */
package com.meldalio.cgm.feature.calibration

import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationResultStatus
import com.meldalio.cgm.feature.calibration.message.CalibrationMessageViewProvider
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs

/**
 * The comparison is strict: 150.0 selects too high, while 100.0 itself selects too low.
 */
private const val DEFINITELY_IN_RANGE_VALUE = 100.0

/**
 * Only the one matching lambda is invoked, so only one message is built per call.
 */
private fun <T> CgmCalibrationResultStatus.toErrorResource(
    safeGlucoseConcentration: SafeFixedPointNumber,
    toGenericError: () -> T,
    toValueTooHigh: () -> T,
    toValueTooLow: () -> T,
): T = when (this) {
    // Error and rejected statuses produce the same generic message.
    CgmCalibrationResultStatus.CALIBRATION_ERROR -> toGenericError()
    CgmCalibrationResultStatus.CALIBRATION_REJECTED -> toGenericError()
    CgmCalibrationResultStatus.CALIBRATION_OUT_OF_RANGE -> {
        // Values above DEFINITELY_IN_RANGE_VALUE count as too high, all others as too low.
        if (safeGlucoseConcentration.channel1.toDouble() > DEFINITELY_IN_RANGE_VALUE) {
            toValueTooHigh()
        } else {
            toValueTooLow()
        }
    }

    // error throws IllegalStateException, so callers may pass only failure statuses; the
    // coordinator calls this only from onError.
    CgmCalibrationResultStatus.CALIBRATION_SUCCESS ->
        error("Must never be success at this point.")
}

/**
 * @param safeGlucoseConcentration Is used to decide whether an out-of-range value was too high or too low.
 */
fun CgmCalibrationResultStatus.toMessageViewArgs(
    messageViewProvider: CalibrationMessageViewProvider,
    safeGlucoseConcentration: SafeFixedPointNumber,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
): MessageViewArgs = toErrorResource(
    safeGlucoseConcentration = safeGlucoseConcentration,
    toGenericError = { messageViewProvider.calibrationGenericError(primaryAction, secondaryAction) },
    toValueTooHigh = { messageViewProvider.calibrationValueTooHigh(primaryAction, secondaryAction) },
    toValueTooLow = { messageViewProvider.calibrationValueTooLow(primaryAction, secondaryAction) },
)
