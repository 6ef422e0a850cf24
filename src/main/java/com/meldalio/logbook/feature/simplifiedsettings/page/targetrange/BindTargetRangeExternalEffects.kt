/*
 * Turns target range effects from a flow into picker dialogs shown on the hosting
 * FragmentActivity. Each choice the user makes is passed back through one of the two callbacks.
 * Collection starts when the composable enters composition and is cancelled when it leaves, with
 * each effect opening its matching picker.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.targetrange

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.therapydialog.showHyperPicker
import com.meldalio.logbook.common.therapydialog.showTargetRangePicker
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import kotlinx.coroutines.flow.Flow

@Composable
fun BindTargetRangeExternalEffects(
    effects: Flow<TargetRangeExternalEffect>,
    formatter: GlucoseConcentrationFormatter,
    onVeryHighSelected: (GlucoseConcentration) -> Unit,
    onTargetRangeSelected: (MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>) -> Unit,
) {
    // When the context is not a FragmentActivity, as in a preview, the function returns before
    // collecting, so no picker is ever shown.
    val activity = LocalContext.current as? FragmentActivity ?: return

    // Keyed on Unit, the effect launches only once, so later recompositions with a new effects
    // flow, formatter or callbacks keep using the first ones.
    LaunchedEffect(Unit) {
        // Only the selected value reaches the callbacks; each picker's second callback argument is
        // ignored.
        effects.collect { effect ->
            when (effect) {
                is TargetRangeExternalEffect.ShowVeryHighPicker -> activity.showHyperPicker(
                    glucoseUnit = effect.glucoseConcentrationUnit,
                    hyperTargetRangeValue = effect.highTargetRangeValue,
                    preSelectedHyper = effect.preSelectedValue,
                    formatter = formatter,
                    callback = { selectedHyper, _ -> onVeryHighSelected(selectedHyper) },
                )

                is TargetRangeExternalEffect.ShowTargetRangePicker -> activity.showTargetRangePicker(
                    glucoseUnit = effect.glucoseConcentrationUnit,
                    availableRange = effect.availableTherapyRange,
                    preSelectedRange = effect.preSelectedTargetRange,
                    formatter = formatter,
                    callback = { glucoseConcentrationRange, _ -> onTargetRangeSelected(glucoseConcentrationRange) },
                )
            }
        }
    }
}
