/*
 * Builds the logbook report export screen from an immutable State and sends every user choice back
 * through onAction, so the view keeps no state of its own apart from scroll position.
 * LogbookReportView composes four dialogs from mapper functions on State, then a scrollable column
 * with a header image, a format selector and, for the PDF format, a period selector with an
 * optional custom From/Until range. A button pinned below the scrolling area triggers export or
 * subscription. A ScrollToTopCollector receives the incoming ExternalEffect flow and drives the
 * same ScrollState that the scrolling column uses.
 */
package com.meldalio.logbook.feature.report.logbook

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.resources.drawable.R
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.report.R as ReportR
import com.meldalio.logbook.feature.report.CustomTimeSpanPickerType
import com.meldalio.logbook.feature.report.ReportFormat
import com.meldalio.logbook.feature.report.ReportTimeSpan
import com.meldalio.logbook.feature.report.dialog.CustomTimeSpanPickerDialog
import com.meldalio.logbook.feature.report.dialog.LogbookReportFormatPickerDialog
import com.meldalio.logbook.feature.report.dialog.OfflineDialog
import com.meldalio.logbook.feature.report.dialog.ReportTimeSpanPickerDialog
import com.meldalio.logbook.feature.report.dialog.toCustomTimeSpanPickerDialogState
import com.meldalio.logbook.feature.report.dialog.toFormatPickerDialogState
import com.meldalio.logbook.feature.report.dialog.toOfflineDialogParam
import com.meldalio.logbook.feature.report.dialog.toTimeSpanPickerDialogParam
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel.Action
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel.ExternalEffect
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel.State
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonDefaults
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.effect.LaunchEffectWhenLifecycleStartedCancelWhenStopped
import com.meldalio.ui.base.icons.meldaLioIconResource
import com.meldalio.ui.base.preview.MeldaLioPreviews
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Stateless entry point: recomposes whenever the caller passes a new State, and only reports
 * clicks as Action values, leaving all decisions to the receiver of onAction.
 */
@Composable
fun LogbookReportView(
    state: State,
    onAction: (Action) -> Unit,
    effects: Flow<ExternalEffect>,
) {
    // Hoisted here rather than inside the column so the effect collector and verticalScroll share
    // one ScrollState; otherwise a ScrollToTop effect would move nothing on screen.
    val scrollState = rememberScrollState()
    LaunchExternalEffects(effects, scrollState)

    // All four dialogs are composed on every recomposition; the State-to-param mappers decide what
    // each one shows, and each gets onAction so dialog choices reach the same handler.
    OfflineDialog(state.toOfflineDialogParam(onAction))
    CustomTimeSpanPickerDialog(state.toCustomTimeSpanPickerDialogState(onAction))
    LogbookReportFormatPickerDialog(state.toFormatPickerDialogState(onAction))
    ReportTimeSpanPickerDialog(state.toTimeSpanPickerDialogParam(onAction))

    // The outer column splits the screen into a scrolling body and a fixed footer holding the
    // button.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f, true) gives this column all height left after the button is measured, so long
        // content scrolls while the button stays visible at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f, true)
                .verticalScroll(scrollState)
        ) {
            Spacer(Modifier.height(MeldaLioTheme.dimens.contentPadding))

            MeldaLioImage(
                painter = painterResource(ReportR.drawable.msreport_header),
                contentDescription = null,
                size = MeldaLioImageSize.Medium,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("test-tag-meldalio-logbook-reports-image")
            )

            Spacer(Modifier.height(MeldaLioTheme.dimens.sectionSpacing))

            // mustSubscribe is passed as the pro flag, so the pro icon appears beside the format
            // exactly when the state says a subscription is required.
            ReportFormatSelector(
                text = stringResource(state.format.stringRes),
                subscribed = state.mustSubscribe,
                onClick = {
                    val event = Action.ShowFormatPicker(true)
                    onAction(event)
                }
            )

            // The period controls are only shown for the PDF format; isCustom adds the From/Until
            // rows when the chosen time span is ReportTimeSpan.Custom.
            PdfReportPeriodSelector(
                show = state.format == ReportFormat.LogbookReportFormat.Pdf,
                isCustom = state.timeSpan is ReportTimeSpan.Custom,
                currentPeriod = stringResource(state.timeSpan.stringRes),
                fromDate = state.uiFormattedFromDate,
                untilDate = state.uiFormattedUntilDate,
                onTimeSpan = { onAction(Action.ShowTimeSpanPicker(true)) },
                onFrom = { onAction(Action.ShowCustomTimeSpanPicker(CustomTimeSpanPickerType.From)) },
                onUntil = { onAction(Action.ShowCustomTimeSpanPicker(CustomTimeSpanPickerType.Until)) }
            )

            Spacer(Modifier.height(MeldaLioTheme.dimens.contentPadding))
        }

        // Any ExportButtonType other than Export falls to the subscribe branch.
        if (state.exportButtonType == LogbookReportViewModel.ExportButtonType.Export) {
            MeldaLioButton(
                text = stringResource(StringsR.string.exportPerformExportButtonLabel),
                onClick = {
                    val logbookReportEvent = Action.Export
                    onAction(logbookReportEvent)
                },
                isEnabled = !state.loading,
                isLoading = state.loading,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MeldaLioTheme.dimens.contentPadding)
                    .testTag("test-tag-meldalio-logbook-reports-export-button")
            )
        } else {
            // Sends the same Action.Export as the export branch; only the label, the accent
            // container colour and the test tag differ, so the receiver of onAction must use its
            // state to tell the two apart. Both buttons are disabled and show progress while
            // state.loading is true, which blocks repeated taps.
            MeldaLioButton(
                text = stringResource(StringsR.string.subscribe),
                colors = MeldaLioButtonDefaults.colors().copy(container = MeldaLioTheme.colors.accent),
                onClick = {
                    val logbookReportEvent = Action.Export
                    onAction(logbookReportEvent)
                },
                isEnabled = !state.loading,
                isLoading = state.loading,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MeldaLioTheme.dimens.contentPadding)
                    .testTag("test-tag-meldalio-logbook-reports-subscribe-button")
            )
        }
    }
}

/**
 * Draws a section label above one clickable row that shows the current format name; the whole row,
 * not just the text, triggers onClick.
 */
@Composable
private fun ReportFormatSelector(
    text: String,
    subscribed: Boolean,
    onClick: () -> Unit,
) {
    Column {
        MeldaLioText(
            text = stringResource(StringsR.string.exportFormatSelectorLabel),
            style = MeldaLioTheme.typography.sectionLabel,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
        )

        Spacer(Modifier.height(MeldaLioTheme.dimens.labelSpacing))
        // The Row with weight(1f) lets the format text take the free width and leaves the trailing
        // slot for the pro icon.
        EditableItem(
            isPro = subscribed,
            onClick = onClick
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                MeldaLioText(
                    text = text,
                    style = MeldaLioTheme.typography.itemText,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("test-tag-meldalio-logbook-reports-custom-report-format")
                )
            }
        }
    }
}

/**
 * Emits nothing when show is false, so the spacer and label disappear together with the selector
 * instead of leaving an empty gap.
 */
@Composable
private fun PdfReportPeriodSelector(
    show: Boolean,
    isCustom: Boolean,
    currentPeriod: String,
    fromDate: String?,
    untilDate: String?,
    onTimeSpan: () -> Unit,
    onFrom: () -> Unit,
    onUntil: () -> Unit,
) {
    // The leading spacer sits inside the check so spacing after the format selector only exists
    // when this section is visible.
    if (show) {
        Spacer(Modifier.height(MeldaLioTheme.dimens.sectionSpacing))

        Column {
            MeldaLioText(
                text = stringResource(StringsR.string.exportTimespanSelectorLabel),
                style = MeldaLioTheme.typography.sectionLabel,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
            )

            Spacer(Modifier.height(MeldaLioTheme.dimens.labelSpacing))

            EditableItem(onTimeSpan) {
                MeldaLioText(
                    currentPeriod,
                    style = MeldaLioTheme.typography.itemText,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("test-tag-meldalio-logbook-reports-current-period-text")
                )
            }
        }

        // The custom range rows are drawn beneath the period column; they only appear for a custom
        // time span, even though fromDate and untilDate are passed in every case.
        if (isCustom) PdfCustomDateRangeInput(onFrom, onUntil, fromDate, untilDate)
    }
}

/**
 * Shows two clickable rows, each a fixed label over a value line; tapping a row calls onFrom or
 * onUntil, which the caller maps to the matching CustomTimeSpanPickerType.
 */
@Composable
private fun PdfCustomDateRangeInput(onFrom: () -> Unit, onUntil: () -> Unit, fromText: String?, untilText: String?) {
    Column {
        EditableItem(onFrom) {
            Column {
                MeldaLioText(
                    text = stringResource(StringsR.string.reportDateChooserFrom),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.itemText
                )
                // A null date is drawn as an empty string, so the row keeps its label and stays
                // tappable before a date has been chosen.
                MeldaLioText(
                    text = fromText ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("test-tag-meldalio-logbook-reports-custom-period-text-from"),
                    color = MeldaLioTheme.colors.valueText,
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.itemValue,
                )
            }
        }

        EditableItem(onUntil) {
            Column {
                MeldaLioText(
                    text = stringResource(StringsR.string.reportDateChooserTo),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.itemText
                )
                MeldaLioText(
                    text = untilText ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("test-tag-meldalio-logbook-reports-custom-period-text-until"),
                    color = MeldaLioTheme.colors.valueText,
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.itemValue,
                )
            }
        }
    }
}

/**
 * Connects the one-shot effect stream to scrolling; it must run in composition so it can use the
 * lifecycle-aware launcher and the caller's ScrollState.
 */
@Composable
private fun LaunchExternalEffects(effects: Flow<ExternalEffect>, scrollState: ScrollState) {
    // Effects are not collected in previews
    if (isInPreviewMode()) return
    // The lifecycle-bound launcher is keyed on effects; collection goes through
    // ScrollToTopCollector, which reacts to each emitted effect.
    LaunchEffectWhenLifecycleStartedCancelWhenStopped(effects) {
        effects.collect(ScrollToTopCollector(scrollState))
    }
}

/**
 * LocalInspectionMode is true while Android Studio renders a preview, which is how the early
 * return above detects previews.
 */
@Composable
private fun isInPreviewMode(): Boolean = LocalInspectionMode.current

/**
 * Renders the full screen for a supplied State with a no-op action handler and an empty effect
 * flow, which is never collected here because previews skip effect collection.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    state: State
) {
    MeldaLioTheme(withSurface = true) {
        LogbookReportView(
            state = state,
            onAction = {},
            effects = flowOf(),
        )
    }
}

/**
 * Shared clickable row used by every selector: content fills the headline slot, and isPro only
 * controls whether the pro icon fills the trailing slot. Both parameters have defaults, so callers
 * pass only the click handler.
 */
@Composable
private fun EditableItem(
    onClick: () -> Unit = {},
    isPro: Boolean = false,
    content: @Composable () -> Unit
) {
    // trailingIcon is given an empty lambda, so no icon is drawn in that slot; the only trailing
    // visual is the optional pro icon.
    MeldaLioListItem(
        headlineContent = content,
        onClick = onClick,
        trailingContent = {
            if (isPro) {
                MeldaLioIcon(
                    icon = meldaLioIconResource(painterResource(R.drawable.ic_pro_vertical)),
                    contentDescription = stringResource(StringsR.string.goProCallToActionExplanation),
                    modifier = Modifier.testTag("test-tag-meldalio-logbook-reports-format-pro-icon"),
                    tint = meldaLioColors().myCarrotShade,
                    size = MeldaLioComponentSize.S,
                )
            }
        },
        trailingIcon = {}
    )
}

/**
 * Shows a single non-pro row with static text, with no screen State needed.
 */
@Composable
private fun EditableItemPreview() {
    MeldaLioTheme {
        EditableItem(
            onClick = {}
        ) {
            MeldaLioText("Logbook PDF")
        }
    }
}
