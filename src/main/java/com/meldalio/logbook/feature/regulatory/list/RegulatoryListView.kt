/*
 * Renders a vertically scrolling list of regulatory entries and reports each tap to the caller as
 * an Action, leaving navigation to whoever handles onAction. The logbook entry is always present,
 * while the CGM and bolus calculator entries depend on flags in State. Each item carries a tag
 * from RegulatoryListViewTestTag so UI tests can find and click it. The default no-op onAction
 * lets the view render without a handler.
 */
package com.meldalio.logbook.feature.regulatory.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewModel.Action
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewModel.State
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewTestTag.ITEM_BOLUS_CALCULATOR
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewTestTag.ITEM_CGM
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewTestTag.ITEM_LOGBOOK
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.preview.MeldaLioPreviews

@Composable
fun RegulatoryListView(
    state: State,
    onAction: (Action) -> Unit = {},
) = Column(
    modifier = Modifier
        .verticalScroll(rememberScrollState())
) {
    // This item has no condition, so the list is never empty, even when both State flags are
    // false.
    MeldaLioListItem(
        modifier = Modifier.testTag(ITEM_LOGBOOK),
        headlineContent = { renderCompanionAppName() },
        onClick = { onAction(Action.GoToDetailLogbook) }
    )
    // When showCgmRegulatory is false the item is left out entirely rather than disabled, so its
    // test tag is absent too.
    if (state.showCgmRegulatory) {
        MeldaLioListItem(
            modifier = Modifier.testTag(ITEM_CGM),
            headlineContent = { renderCgmProductName() },
            onClick = { onAction(Action.GoToDetailCgm) }
        )
    }
    if (state.showBcRegulatory) {
        MeldaLioListItem(
            modifier = Modifier.testTag(ITEM_BOLUS_CALCULATOR),
            headlineContent = { renderBolusCalculatorName() },
            onClick = { onAction(Action.GoToDetailBolusCalculator) }
        )
    }
}

@MeldaLioPreviews
@Composable
private fun Preview(state: State) = MeldaLioTheme(true) {
    // Only state is passed, so clicks in the preview go to the default no-op handler.
    RegulatoryListView(state)
}
