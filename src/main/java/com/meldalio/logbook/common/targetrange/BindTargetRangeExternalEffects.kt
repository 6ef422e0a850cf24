/*
 * Collects a flow of one-shot effects and opens the matching picker dialog on the hosting
 * FragmentActivity. Each effect carries the unit and preset values that its picker needs. The
 * user's choice is handed back through the two callbacks, so the caller's state is updated only
 * after a selection.
 */
package com.meldalio.logbook.common.targetrange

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
    // If the composition is not hosted by a FragmentActivity, the function returns before
    // collecting, and any emitted effects are left unconsumed.
    val context = LocalContext.current as? FragmentActivity ?: return

    // Because the key is Unit, collection starts once when this enters composition and is not
    // restarted on recomposition. The formatter and callbacks captured at that first pass stay in
    // use.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is TargetRangeExternalEffect.ShowVeryHighPicker -> {
                    // Only a non-null selection reaches onVeryHighSelected, and the callback's
                    // second argument is ignored.
                    context.showHyperPicker(
                        unit = effect.glucoseConcentrationUnit,
                        highTargetRangeValue = effect.highTargetRangeValue,
                        preSetValue = effect.preSelectedValue,
                        formatter = formatter
                    ) { selectedHyper, _ ->
                        selectedHyper?.let(onVeryHighSelected)
                    }
                }

                is TargetRangeExternalEffect.ShowTargetRangePicker -> {
                    // The chosen range is forwarded unchanged, and the picker's second callback
                    // argument is discarded.
                    context.showTargetRangePicker(
                        unit = effect.glucoseConcentrationUnit,
                        availableTherapyRange = effect.availableTherapyRange,
                        preSetValue = effect.preSelectedTargetRange,
                        formatter = formatter,
                        onSelect = { glucoseConcentrationRange, _ ->
                            onTargetRangeSelected(glucoseConcentrationRange)
                        }
                    )
                }
            }
        }
    }
}
