/*
 * Shows the ranges page of the simplified settings flow. Actions from the target range view go
 * straight to onPageAction. Picker results that arrive later through the effects flow are wrapped
 * as view model actions and sent to onVmAction.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.meldalio.logbook.common.targetrange.BindTargetRangeExternalEffects
import com.meldalio.logbook.common.targetrange.TargetRangeAction
import com.meldalio.logbook.common.targetrange.TargetRangeExternalEffect
import com.meldalio.logbook.common.targetrange.TargetRangeUiState
import com.meldalio.logbook.common.targetrange.TargetRangeView
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.preview.MeldaLioPreviews
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state of its own: the caller owns uiState and both callbacks, so the view changes only
 * when a new uiState is passed in.
 */
@Composable
internal fun RangesPageContent(
    uiState: TargetRangeUiState,
    onPageAction: (TargetRangeAction) -> Unit,
    effects: Flow<TargetRangeExternalEffect>,
    formatter: GlucoseConcentrationFormatter,
    onVmAction: (RangesPageViewModel.Action) -> Unit,
) {
    // Picker results from the shared target range effects are forwarded to the view model
    BindTargetRangeExternalEffects(
        effects,
        formatter,
        { selectedHyper: GlucoseConcentration ->
            onVmAction(
                RangesPageViewModel.Action.HyperPickerSelected(selectedHyper),
            )
        },
        { selectedRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> ->
            onVmAction(
                RangesPageViewModel.Action.TargetRangePickerSelected(selectedRange),
            )
        },
    )
    // fillMaxSize(1f) takes all the space offered, with large theme padding on every side.
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(MeldaLioTheme.dimens.spacingLarge),
    ) {
        // Only the page callback reaches the view; picker results go through the effects binding
        // above instead.
        TargetRangeView(uiState, onPageAction)
    }
}

@MeldaLioPreviews
@Composable
private fun PreviewRangesContent() {
    // Calls TargetRangeView directly, so the preview needs no effects flow, formatter or view
    // model. The fixed strings stand in for live state, and the empty lambda drops every action.
    TargetRangeView(
        TargetRangeUiState(
            "mg/dL",
            "250",
            "70 - 180",
            "54",
            AnnotatedString("Hypoglycemia threshold cannot be changed."),
        ),
        {},
    )
}
