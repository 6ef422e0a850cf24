/*
 * Runs one glucose calibration in the background and publishes its progress as a state flow.
 * Calling calibrate while the state is Confirming moves it to Calibrating, marks the input safety
 * section confirmed, calls the measurement service, then maps the returned status or thrown
 * exception to Success or Error.
 */
package com.meldalio.cgm.feature.calibration.flow

import com.meldalio.cgm.common.service.measurement.CgmCalibrationException
import com.meldalio.cgm.common.service.measurement.MeasurementService
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationResultStatus
import com.meldalio.cgm.common.service.safety.CalibrationSafety
import com.meldalio.datatype.safety.SafeFixedPointNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CalibrationFlow(
    private val measurementService: MeasurementService,
    private val nonCancellableScope: CoroutineScope,
) {

    sealed interface CalibrationState {
        data object Confirming : CalibrationState
        data object Calibrating : CalibrationState
        data object Success: CalibrationState
        data class Error(val cgmCalibrationResultStatus: CgmCalibrationResultStatus) : CalibrationState
    }

    private val _calibrationStateFlow = MutableStateFlow<CalibrationState>(
        CalibrationState.Confirming
    )

    val calibrationState: StateFlow<CalibrationState> = _calibrationStateFlow.asStateFlow()

    /**
     * Only CALIBRATION_SUCCESS gives Success; any other status gives Error, and a null status
     * falls back to CALIBRATION_ERROR.
     */
    private fun mapStatus(status: CgmCalibrationResultStatus?): CalibrationState {
        return when (status) {
            CgmCalibrationResultStatus.CALIBRATION_SUCCESS -> {
                CalibrationState.Success
            }

            else -> {
                CalibrationState.Error(status ?: CgmCalibrationResultStatus.CALIBRATION_ERROR)
            }
        }
    }

    fun calibrate(
        safeGlucoseConcentration: SafeFixedPointNumber,
        calibrationSafety: CalibrationSafety,
    ) {
        nonCancellableScope.launch(Dispatchers.Default) {
            // compareAndSet lets only one calibration start, so a second call finds Calibrating,
            // Success or Error and check throws inside the coroutine before the service is called
            // again.
            check(
                _calibrationStateFlow.compareAndSet(
                    CalibrationState.Confirming,
                    CalibrationState.Calibrating
                )
            )
            calibrationSafety.calibrationInputSafetySection.confirmed(safeGlucoseConcentration)
            // Exceptions from the service become an Error state instead of escaping; a
            // CgmCalibrationException supplies its own status, and any other exception maps
            // through null to CALIBRATION_ERROR.
            _calibrationStateFlow.value = runCatching {
                measurementService.calibrate(safeGlucoseConcentration, calibrationSafety).status
            }.let { result ->
                result.exceptionOrNull()?.let {
                    mapStatus((it as? CgmCalibrationException)?.cgmCalibrationResultStatus)
                } ?: mapStatus(result.getOrNull())
            }
        }
    }
}
