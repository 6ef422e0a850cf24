/*
 * Binds the blood-glucose target range onboarding card's view model to the shared target range
 * composables. Model state flows into TargetRangeView, and the view's actions are dispatched back
 * to the model as card actions. The model's external effects are mapped and passed to
 * BindTargetRangeExternalEffects, whose very-high and range selections return to the model as
 * dispatched actions.
 */
package com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldalio.logbook.common.targetrange.BindTargetRangeExternalEffects
import com.meldalio.logbook.common.targetrange.TargetRangeAction
import com.meldalio.logbook.common.targetrange.TargetRangeUiState
import com.meldalio.logbook.common.targetrange.TargetRangeView
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel
import com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange.SelectBgTargetRangeViewModel.Action.OnLearnMore
import com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange.SelectBgTargetRangeViewModel.Action.OnRangeTargetSelected
import com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange.SelectBgTargetRangeViewModel.Action.OnTargetRangePickerClick
import com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange.SelectBgTargetRangeViewModel.Action.OnVeryHighTargetPickerClick
import com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange.SelectBgTargetRangeViewModel.Action.OnVeryHighTargetSelected
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.flow.map

@SuppressLint("RequirePreviewIssue")
@Composable
fun SelectBgTargetRangeCardViewBinding(state: AgpOnboardingViewModel.State) {
    // Remembered without keys, so the card model is looked up only once per composition; later
    // states with a different card list do not replace it. first() throws if no
    // SelectBgTargetRangeViewModel is in cards.
    val model = remember {
        state.cards.filterIsInstance<SelectBgTargetRangeViewModel>().first()
    }

    // With CREATED as the minimum state, collection keeps running while the lifecycle is
    // stopped. It ends only when the lifecycle is destroyed.
    val uiState: TargetRangeUiState =
        model.uiState.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.CREATED).value

    // Keyed on model so recompositions reuse the same mapped flow object instead of building a new
    // one each time.
    val externalEffects = remember(model) {
        model.externalEffects.map(model::toTargetRangeExternalEffect)
    }

    // Picker results come back through these callbacks, which dispatch the selected very-high
    // value or range to the card model.
    BindTargetRangeExternalEffects(
        effects = externalEffects,
        formatter = model.glucoseConcentrationFormatter,
        onVeryHighSelected = remember(model) {
            { selectedHyper: GlucoseConcentration -> model.dispatch(OnVeryHighTargetSelected(selectedHyper)) }
        },
        onTargetRangeSelected = remember(model) {
            { selectedRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> -> model.dispatch(OnRangeTargetSelected(selectedRange)) }
        },
    )

    TargetRangeView(
        state = uiState,
        onAction = remember(model) {
            { cardAction: TargetRangeAction ->
                when (cardAction) {
                    // Each view action is forwarded as the card action of the same name.
                    TargetRangeAction.OnLearnMore -> model.dispatch(OnLearnMore)
                    TargetRangeAction.OnVeryHighTargetPickerClick -> model.dispatch(OnVeryHighTargetPickerClick)
                    TargetRangeAction.OnTargetRangePickerClick -> model.dispatch(OnTargetRangePickerClick)
                }
            }
        },
    )
}
