/*
 * Renders the CGM report screen from a CgmReportViewModel State, an action callback and a flow of
 * external effects, keeping no screen state of its own apart from scroll position. CgmReportView
 * stacks a scrolling column (header image, report format row, learn-more hint, fixed two-week
 * label, from/until date rows) above an export button that stays at the bottom. Every tap becomes
 * an Action passed to onAction. The three dialogs are fed parameters mapped from the same state
 * and onAction. ExternalEffects shares the column's ScrollState, so a ScrollToTop effect can reset
 * it.
 */
package com.meldalio.logbook.feature.report.cgm

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.report.CustomTimeSpanPickerType
import com.meldalio.logbook.feature.report.dialog.CgmReportFormatPickerDialog
import com.meldalio.logbook.feature.report.dialog.CustomTimeSpanPickerDialog
import com.meldalio.logbook.feature.report.dialog.OfflineDialog
import com.meldalio.logbook.feature.report.dialog.toCustomTimeSpanPickerDialogParam
import com.meldalio.logbook.feature.report.dialog.toFormatPickerDialogState
import com.meldalio.logbook.feature.report.dialog.toOfflineDialogParam
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.effect.LaunchEffectWhenLifecycleStartedCancelWhenStopped
import com.meldalio.ui.base.preview.MeldaLioPreviews
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@Composable
internal fun CgmReportView(
    state: CgmReportViewModel.State,
    onAction: (CgmReportViewModel.Action) -> Unit,
    effects: Flow<CgmReportViewModel.ExternalEffect>,
) {
    // One remembered ScrollState is handed to both ExternalEffects and verticalScroll, so
    // ScrollToTop moves the column the user scrolls, and the position survives recomposition.
    val scrollState = rememberScrollState()
    ExternalEffects(effects, scrollState)
    // No condition guards these dialog calls here; each one gets its inputs only from the state
    // mapping plus onAction, and the view itself never branches on dialog visibility.
    OfflineDialog(state.toOfflineDialogParam(onAction))
    CgmReportFormatPickerDialog(state.toFormatPickerDialogState(onAction))
    CustomTimeSpanPickerDialog(state.toCustomTimeSpanPickerDialogParam(onAction))
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // weight(1f) gives this inner column whatever height the button leaves, so only the
        // content scrolls while the export button stays fixed below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(scrollState),
        ) {
            Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))
            MeldaLioImage(
                painter = painterResource(com.meldalio.logbook.feature.report.R.drawable.msreport_header),
                contentDescription = null,
                size = MeldaLioImageSize.Medium,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("test-tag-meldalio-cgm-reports-image")
            )
            Spacer(Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))
            // The label is the selected format's string resource. A tap sends
            // ShowFormatPicker(true) through onAction rather than touching the format dialog
            // directly.
            ReportType(
                reportTypeLabel = stringResource(state.selectedFormat.stringRes),
                onClick = { onAction(CgmReportViewModel.Action.ShowFormatPicker(true)) },
            )
            LearnMore(
                onAction = onAction,
            )
            Spacer(Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))
            // This row is plain text with no click handler; only the from and until rows below can
            // be edited.
            TwoWeeksReportPeriod()
            // Both rows emit the same ShowCustomTimeSpanPicker action, differing only in the
            // CustomTimeSpanPickerType. For example, tapping "until" sends the Until type, so the
            // single CustomTimeSpanPickerDialog above can serve both ends of the range.
            CgmReportPeriod(
                fromDate = state.uiFormattedFromDate,
                untilDate = state.uiFormattedUntilDate,
                onFromClick = { onAction(CgmReportViewModel.Action.ShowCustomTimeSpanPicker(CustomTimeSpanPickerType.From)) },
                onUntilClick = { onAction(CgmReportViewModel.Action.ShowCustomTimeSpanPicker(CustomTimeSpanPickerType.Until)) },
            )
            Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))
        }
        // isEnabled is the negation of loading. While state.loading is true the button shows its
        // loading state and cannot send another Export action.
        MeldaLioButton(
            text = stringResource(R.string.exportPerformExportButtonLabel),
            onClick = { onAction(CgmReportViewModel.Action.Export) },
            isLoading = state.loading,
            isEnabled = !state.loading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.spacingLarge)
                .testTag("test-tag-meldalio-cgm-reports-export-button"),
        )
    }
}

/**
 * Wraps any headline content in a list item whose trailing slot is filled by renderEditIcon. The
 * default onClick is a no-op, so callers that pass none get a row with no action.
 */
@Composable
internal fun EditableItem(
    onClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    MeldaLioListItem(
        headlineContent = content,
        trailingContent = { renderEditIcon() },
        onClick = onClick,
    )
}

/**
 * Wraps renderEditableItem in MeldaLioTheme so theme dimens, colors and typography resolve when it
 * is drawn.
 */
@Composable
private fun EditableItemPreview() {
    MeldaLioTheme {
        renderEditableItem()
    }
}

@Composable
private fun ExternalEffects(
    effects: Flow<CgmReportViewModel.ExternalEffect>,
    scrollState: ScrollState,
) {
    // In inspection mode LocalInspectionMode is true, so no collection is launched. Preview relies
    // on this and passes only flowOf().
    if (isInPreviewMode()) return
    LaunchEffectWhenLifecycleStartedCancelWhenStopped(effects) {
        // scrollTo is a suspending, non-animated jump to offset 0. The collector resumes with the
        // next effect only after it returns, so effects are applied one at a time in emission
        // order.
        effects.collect { effect ->
            when (effect) {
                is CgmReportViewModel.ExternalEffect.ScrollToTop -> scrollState.scrollTo(0)
            }
        }
    }
}

@Composable
private fun LearnMore(
    onAction: (CgmReportViewModel.Action) -> Unit,
) {
    // padding comes before clip and clickable, so the click area and its ripple are the medium
    // shape inside the horizontal padding rather than the full width. A tap anywhere in the
    // column, on either text, sends ShowLearnMore.
    Column(
        modifier = Modifier
            .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
            .testTag("test-tag-meldalio-cgm-reports-learn-more-button")
            .clip(MeldaLioTheme.shapes.medium)
            .clickable { onAction(CgmReportViewModel.Action.ShowLearnMore) },
    ) {
        MeldaLioText(
            text = stringResource(R.string.reportContentHint),
            modifier = Modifier.fillMaxWidth(),
            style = MeldaLioTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Start,
        )
        MeldaLioText(
            text = stringResource(R.string.learnMore),
            modifier = Modifier.fillMaxWidth(),
            style = MeldaLioTheme.typography.labelMedium,
            color = MeldaLioTheme.colors.primary,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Passes a no-op action handler and an empty effect flow, so taps do nothing and no effect can
 * arrive.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    state: CgmReportViewModel.State
) {
    MeldaLioTheme(true) {
        CgmReportView(state, {}, flowOf())
    }
}

/**
 * Shows a section title, then an editable row with a fixed caption above the selected format
 * label. weight(1f) on the inner column lets the texts take all the row width.
 */
@Composable
private fun ReportType(
    reportTypeLabel: String,
    onClick: () -> Unit,
) {
    Column {
        MeldaLioText(
            text = stringResource(R.string.exportContent),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
            style = MeldaLioTheme.typography.titleSmall,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingSmall))
        // The whole row forwards taps to onClick, which CgmReportView maps to
        // ShowFormatPicker(true).
        EditableItem(onClick = onClick) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("test-tag-meldalio-cgm-reports-custom-report-format"),
                ) {
                    MeldaLioText(
                        text = stringResource(R.string.exportReport),
                        style = MeldaLioTheme.typography.bodyLarge,
                        textAlign = TextAlign.Start,
                    )
                    MeldaLioText(
                        text = reportTypeLabel,
                        style = MeldaLioTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
    }
}

@Composable
private fun TwoWeeksReportPeriod() {
    // Uses the same title-then-spacer pattern as ReportType, so the section headings line up.
    Column {
        MeldaLioText(
            text = stringResource(R.string.exportTimespanSelectorLabel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
            style = MeldaLioTheme.typography.titleSmall,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingSmall))

        // A bare MeldaLioListItem is used instead of EditableItem, so this row has no click
        // handler and no trailing edit icon.
        MeldaLioListItem(
            headlineContent = {
                MeldaLioText(
                    text = stringResource(R.string.exportTimespanTwoWeeks),
                    style = MeldaLioTheme.typography.bodyLarge,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("test-tag-meldalio-cgm-reports-current-period-text")
                )
            }
        )
    }
}

/**
 * fromDate and untilDate arrive already formatted for display; this function only lays them out
 * and routes taps.
 */
@Composable
private fun CgmReportPeriod(
    fromDate: String?,
    untilDate: String?,
    onFromClick: () -> Unit,
    onUntilClick: () -> Unit,
) {
    Column {
        EditableItem(onClick = onFromClick) {
            Column {
                MeldaLioText(
                    text = stringResource(R.string.reportDateChooserFrom),
                    modifier = Modifier.fillMaxWidth(),
                    style = MeldaLioTheme.typography.bodyLarge,
                    textAlign = TextAlign.Start,
                )

                // A null date is shown as an empty string, so only the "from" label is visible
                // until the state supplies a formatted date.
                MeldaLioText(
                    text = fromDate ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("test-tag-meldalio-cgm-reports-custom-period-text-from"),
                    style = MeldaLioTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Start,
                )
            }
        }

        // Mirrors the "from" row but calls onUntilClick and uses its own test tag, so tests can
        // target each end separately.
        EditableItem(onClick = onUntilClick) {
            Column {
                MeldaLioText(
                    text = stringResource(R.string.reportDateChooserTo),
                    modifier = Modifier.fillMaxWidth(),
                    style = MeldaLioTheme.typography.bodyLarge,
                    textAlign = TextAlign.Start,
                )

                MeldaLioText(
                    text = untilDate ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("test-tag-meldalio-cgm-reports-custom-period-text-until"),
                    style = MeldaLioTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * This reads a composition local, so it can only be called during composition; ExternalEffects
 * checks it before starting any collection.
 */
@Composable
private fun isInPreviewMode(): Boolean = LocalInspectionMode.current
