/*
 * The view model turns calibration text typed by the user into screen state. A ValidUpdate parses
 * its two texts in the given unit into glucose concentrations, then into two-decimal mg/dL
 * fixed-point numbers. It pairs those as a safe value, builds calibration values and colors from
 * the current settings, and enables moving on. An InvalidUpdate clears those fields and disables
 * moving on. While the state is collected, a retained connection lock is held in the effect scope
 * set just before.
 */
package com.meldalio.cgm.feature.calibration.input

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.measurementext.GlucoseConcentrationColors
import com.meldalio.cgm.common.service.connection.ConnectionService
import com.meldalio.cgm.common.service.connection.createRetainedConnectionLock
import com.meldalio.cgm.common.service.measurement.MeasurementService
import com.meldalio.cgm.common.service.safety.CalibrationSafety
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.calibration.data.CalibrationValueColors
import com.meldalio.cgm.feature.calibration.data.CalibrationValues
import com.meldalio.cgm.feature.calibration.data.toCalibrationValueColors
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.numberinput.parser.FloatParser
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Exposes only the store, so callers dispatch Action values and read State through it.
 */
class CalibrationInputViewModel(
    cgmSettingsProvider: CgmSettingsProvider,
    connectionService: ConnectionService,
    measurementService: MeasurementService,
    viewModelScope: ViewModelScope,
) : StoreViewModel<CalibrationInputViewModel.Action, CalibrationInputViewModel.State> {

    /**
     * Each action type is handled by its own reducer, and each reducer returns the previous state
     * unchanged for the other type.
     */
    sealed class Action {
        /**
         * Both texts are parsed with the same unit: numberInput becomes the manual measurement and
         * rawInput the second number of the safe pair, while the rawInput text is also kept in the
         * state.
         */
        data class ValidUpdate(
            val numberInput: String, val rawInput: String, val unit: GlucoseConcentrationUnit
        ) : Action()

        data object InvalidUpdate : Action()
    }

    /**
     * Colors, values and raw input are set together by ValidUpdate, with canGoNext true, and
     * cleared together by InvalidUpdate, with canGoNext false.
     */
    data class State(
        val calibrationValueColors: CalibrationValueColors?,
        val calibrationValues: CalibrationValues?,
        val rawUserInput: String?,
        val calibrationSafety: CalibrationSafety,
        val cgmSettings: CgmSettings,
        val canGoNext: Boolean,
    )

    /**
     * calibrationSafety is created once here and carried along by copy, and cgmSettings is a
     * snapshot taken at construction.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            calibrationValueColors = null,
            calibrationValues = null,
            rawUserInput = null,
            calibrationSafety = measurementService.createCalibrationSafety(),
            cgmSettings = cgmSettingsProvider.cgmSettings.value,
            canGoNext = false,
        )
    ).apply {
        effectScope(viewModelScope)

        // Keeps the connection locked while the state is being collected.
        launchWhileStateCollecting {
            connectionService.createRetainedConnectionLock()
        }

        reducer {
            if (action is Action.ValidUpdate) {
                val scope = fork(action, previousState)
                // Settings are read again on each update, so the display unit and colors follow
                // later settings changes, while the state's cgmSettings field keeps its
                // construction-time snapshot.
                val cgmSettings = cgmSettingsProvider.cgmSettings.value
                val update = scope.action as Action.ValidUpdate
                val calibrationValues = CalibrationValues(
                    safeGlucoseConcentration(
                        manualMeasurement = update.numberInput.toGlucoseConcentration(update.unit),
                        rawUserInput = update.rawInput.toGlucoseConcentration(update.unit)
                    ),
                    cgmSettings.gcDisplayUnit
                )

                scope.previousState.copy(
                    calibrationValueColors = calibrationValues.toCalibrationValueColors(
                        cgmSettings,
                        GlucoseConcentrationColors.Foreground.Light
                    ),
                    calibrationValues = calibrationValues,
                    rawUserInput = update.rawInput,
                    canGoNext = true
                )
            } else {
                previousState
            }
        }

        /**
         * The reset leaves calibrationSafety and cgmSettings as they were.
         */
        reducer {
            if (action is Action.InvalidUpdate) {
                fork(action, previousState).previousState.copy(
                    calibrationValueColors = null,
                    calibrationValues = null,
                    rawUserInput = null,
                    canGoNext = false
                )
            } else {
                previousState
            }
        }
    }.build()

    private fun safeGlucoseConcentration(
        manualMeasurement: GlucoseConcentration,
        rawUserInput: GlucoseConcentration
    ): SafeGlucoseConcentration = SafeGlucoseConcentration(
        SafeFixedPointNumber(
            manualMeasurement.toFixedPointNumber(),
            rawUserInput.toFixedPointNumber()
        )
    )

    /**
     * Public rather than private, so the same parsing can be used outside this class for input in
     * any unit.
     */
    fun String.toGlucoseConcentration(
        unit: GlucoseConcentrationUnit
    ): GlucoseConcentration = FloatParser.getInstance()
        .parseFloat(this)
        .let { GlucoseConcentration.from(it, unit) }

    /**
     * The value is scaled to mg/dL and then to hundredths; for example 123.456 mg/dL times 100 is
     * 12345.6, which rounds to 12346 with 2 decimal digits, that is 123.46.
     */
    private fun GlucoseConcentration.toFixedPointNumber(): FixedPointNumber = FixedPointNumber(
        (toMgDL().value * FIXED_POINT_SCALE_FACTOR)
            .roundToInt(),
        NUMBER_OF_FIXED_POINT_DECIMAL_DIGITS.toUInt()
    )

    companion object {
        // The scale factor is derived from this count, so changing it keeps the integer and its
        // decimal digits consistent.
        private const val NUMBER_OF_FIXED_POINT_DECIMAL_DIGITS = 2
        private val FIXED_POINT_SCALE_FACTOR =
            10.0.pow(NUMBER_OF_FIXED_POINT_DECIMAL_DIGITS)
    }
}
