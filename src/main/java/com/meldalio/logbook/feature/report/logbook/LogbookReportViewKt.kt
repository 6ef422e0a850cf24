/*
 * Renders the logbook report screen from a ViewModel state: a header image, a format selector,
 * and, only for the PDF format, a time-span selector with optional custom From/Until rows, all
 * above a bottom button that either exports or offers a subscription. Every user interaction
 * becomes a LogbookReportViewModel.Action passed to onAction. The view keeps no report data of its
 * own; its only local state is the scroll position. Four dialogs are composed on each pass, each
 * fed a parameter object mapped from the same state, so whether they appear depends on that state
 * rather than on conditions here. One-off effects arrive as a Flow and are collected only while
 * the lifecycle is started; the one handled here scrolls the form back to the top.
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
import androidx.compose.material3.MaterialTheme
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
import icon.DrawableIcon
import com.meldalio.ui.base.preview.MeldaLioPreviews
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A clickable list row whose headline is the caller's content and whose trailing side always ends
 * with a chevron, preceded by a pro badge when showProIcon is true. With the defaults, the row
 * ignores clicks and shows no badge, so callers must pass onClick for it to do anything.
 */
@Composable
private fun EditableItem(
    onClick: () -> Unit = {},
    showProIcon: Boolean = false,
    content: @Composable () -> Unit,
) {
    MeldaLioListItem(
        trailingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The badge comes first in the Row, so it sits left of the chevron. It gets a
                // content description from string resources so screen readers announce it, while
                // the chevron is marked decorative with a null description.
                if (showProIcon) {
                    MeldaLioIcon(
                        icon = DrawableIcon(R.drawable.ic_pro_vertical, false),
                        modifier = Modifier.testTag("test-tag-meldalio-logbook-reports-format-pro-icon"),
                        contentDescription = stringResource(StringsR.string.goProCallToActionExplanation),
                        tint = meldaLioColors().myCarrotShade,
                        size = MeldaLioComponentSize.S,
                    )
                }
                MeldaLioIcon(
                    icon = DrawableIcon(R.drawable.ic_chevron_right, false),
                    contentDescription = null,
                )
            }
        },
        headlineContent = content,
        onClick = onClick,
    )
}

/**
 * Stacks both variants, without and with the pro badge, so the trailing layout can be compared in
 * one view.
 */
@Composable
private fun EditableItemPreview() {
    MeldaLioTheme {
        Column {
            EditableItem(
                content = {
                    MeldaLioText(text = "Editable item")
                },
                onClick = {},
                showProIcon = false,
            )
            EditableItem(
                content = {
                    MeldaLioText(text = "Editable non-simulated item")
                },
                onClick = {},
                showProIcon = true,
            )
        }
    }
}

/**
 * Applies the ViewModel's one-off effects to the scroll state that the form uses. Collection is
 * keyed on the effects flow and is bound to the lifecycle: it is cancelled when the lifecycle
 * stops and launched again when it starts.
 */
@Composable
private fun LaunchExternalEffects(
    effects: Flow<LogbookReportViewModel.ExternalEffect>,
    scrollState: ScrollState,
) {
    // Returning early skips the lifecycle-bound collector entirely, so rendering under tooling
    // never animates scroll state.
    if (isInPreviewMode()) {
        return
    }
    LaunchEffectWhenLifecycleStartedCancelWhenStopped(effects) {
        effects.collect {
            // ScrollToTop animates to offset 0 on the same ScrollState attached to the form's
            // verticalScroll. Only the scrolling content moves; the bottom button stays where it
            // is.
            when (it) {
                is LogbookReportViewModel.ExternalEffect.ScrollToTop ->
                    scrollState.animateScrollTo(0)
            }
        }
    }
}

// Effects are not collected while rendered by the preview/inspection tooling.
@Composable
private fun isInPreviewMode(): Boolean = LocalInspectionMode.current

/**
 * Two stacked editable rows, From then Until, each showing a label above the formatted date, with
 * clicks forwarded unchanged. A null date shows as an empty string, so the row keeps its label and
 * stays tappable before any date is chosen.
 */
@Composable
private fun PdfCustomDateRangeInput(
    fromClick: () -> Unit,
    untilClick: () -> Unit,
    from: String?,
    until: String?,
) {
    Column {
        EditableItem(
            onClick = fromClick,
            content = {
                Column {
                    MeldaLioText(
                        text = stringResource(StringsR.string.reportDateChooserFrom),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        style = MeldaLioTheme.typography.bodyLarge,
                    )
                    MeldaLioText(
                        from ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("test-tag-meldalio-logbook-reports-custom-period-text-from"),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start,
                        style = MeldaLioTheme.typography.bodyMedium,
                    )
                }
            },
        )
        EditableItem(
            onClick = untilClick,
            content = {
                Column {
                    MeldaLioText(
                        text = stringResource(StringsR.string.reportDateChooserTo),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        style = MeldaLioTheme.typography.bodyLarge,
                    )
                    MeldaLioText(
                        until ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("test-tag-meldalio-logbook-reports-custom-period-text-until"),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start,
                        style = MeldaLioTheme.typography.bodyMedium,
                    )
                }
            },
        )
    }
}

/**
 * Emits nothing when showPdfInput is false, so the caller needs no check of its own. For example,
 * with format Pdf and a custom span it renders the label, the current-period row and the
 * From/Until rows; with any other format it renders none of them, whatever the span.
 */
@Composable
private fun PdfReportPeriodSelector(
    showPdfInput: Boolean,
    showCustomRange: Boolean,
    currentPeriod: String,
    fromDate: String?,
    untilDate: String?,
    onTimeSpanClick: () -> Unit,
    onFromClick: () -> Unit,
    onUntilClick: () -> Unit,
) {
    if (showPdfInput) {
        // The large spacer sits inside the condition, so hidden PDF inputs leave no gap below the
        // format selector.
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))
        Column {
            MeldaLioText(
                text = stringResource(StringsR.string.exportTimespanSelectorLabel),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.spacingMedium),
                textAlign = TextAlign.Start,
                style = MeldaLioTheme.typography.titleSmall,
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingSmall))

            EditableItem(
                content = {
                    MeldaLioText(
                        text = currentPeriod,
                        modifier = Modifier
                            .weight(1f)
                            .testTag("test-tag-meldalio-logbook-reports-current-period-text"),
                        textAlign = TextAlign.Start,
                        style = MeldaLioTheme.typography.bodyLarge,
                    )
                },
                onClick = onTimeSpanClick,
            )
        }

        // The custom range rows are nested under showPdfInput, so they can only appear together
        // with the period row.
        if (showCustomRange) {
            PdfCustomDateRangeInput(
                fromClick = onFromClick,
                untilClick = onUntilClick,
                from = fromDate,
                until = untilDate,
            )
        }
    }
}

/**
 * Shows a section label, a small gap, then one editable row with the current format name.
 * showSubscribe is passed on as EditableItem's pro badge flag.
 */
@Composable
private fun ReportFormatSelector(
    text: String,
    showSubscribe: Boolean,
    onClick: () -> Unit,
) {
    Column {
        MeldaLioText(
            text = stringResource(StringsR.string.exportFormatSelectorLabel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.spacingMedium),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.titleSmall,
        )
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingSmall))

        EditableItem(
            content = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MeldaLioText(
                        text = text,
                        modifier = Modifier
                            .weight(1f)
                            .testTag("test-tag-meldalio-logbook-reports-custom-report-format"),
                        textAlign = TextAlign.Start,
                        style = MeldaLioTheme.typography.bodyLarge,
                    )
                }
            },
            onClick = onClick,
            showProIcon = showSubscribe,
        )
    }
}

/**
 * Public entry point for the screen. It is driven entirely by state, reports user intent through
 * onAction, and reacts to effects for one-off UI work.
 */
@Composable
fun LogbookReportView(
    state: LogbookReportViewModel.State,
    onAction: (LogbookReportViewModel.Action) -> Unit,
    effects: Flow<LogbookReportViewModel.ExternalEffect>,
) {
    // Remembered here so the scrolling column and the effect collector share one instance;
    // otherwise ScrollToTop would scroll nothing.
    val scrollState = rememberScrollState()

    LaunchExternalEffects(effects, scrollState)

    // Each dialog is always composed and gets its parameters from a state extension that also
    // takes onAction. Dialog callbacks therefore report back through the same action channel as
    // the form.
    OfflineDialog(
        offlineDialogState = state.toOfflineDialogParam(onAction)
    )
    CustomTimeSpanPickerDialog(
        state = state.toCustomTimeSpanPickerDialogState(onAction)
    )
    LogbookReportFormatPickerDialog(
        state = state.toFormatPickerDialogState(onAction)
    )
    ReportTimeSpanPickerDialog(
        state = state.toTimeSpanPickerDialogParam(onAction)
    )

    // The inner column takes weight(1f), which is all the height left after the button, and
    // scrolls. The button lies outside it, so it stays pinned at the bottom however long the form
    // grows.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(scrollState),
        ) {
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium))
            MeldaLioImage(
                painterResource(ReportR.drawable.msreport_header),
                null,
                MeldaLioImageSize.Medium,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("test-tag-meldalio-logbook-reports-image"),
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))

            // The label is resolved from state.format.stringRes. Tapping only dispatches
            // ShowFormatPicker(true); nothing is opened locally.
            ReportFormatSelector(
                text = stringResource(state.format.stringRes),
                showSubscribe = state.mustSubscribe,
                onClick = { onAction(LogbookReportViewModel.Action.ShowFormatPicker(true)) },
            )

            // showPdfInput needs the format to equal Pdf exactly, and showCustomRange needs
            // timeSpan to be Custom. Both From and Until dispatch ShowCustomTimeSpanPicker and
            // differ only in the CustomTimeSpanPickerType they pass.
            PdfReportPeriodSelector(
                showPdfInput = state.format == ReportFormat.LogbookReportFormat.Pdf,
                showCustomRange = state.timeSpan is ReportTimeSpan.Custom,
                currentPeriod = stringResource(state.timeSpan.stringRes),
                fromDate = state.uiFormattedFromDate,
                untilDate = state.uiFormattedUntilDate,
                onTimeSpanClick = { onAction(LogbookReportViewModel.Action.ShowTimeSpanPicker(true)) },
                onFromClick = {
                    onAction(
                        LogbookReportViewModel.Action.ShowCustomTimeSpanPicker(
                            CustomTimeSpanPickerType.From
                        )
                    )
                },
                onUntilClick = {
                    onAction(
                        LogbookReportViewModel.Action.ShowCustomTimeSpanPicker(
                            CustomTimeSpanPickerType.Until
                        )
                    )
                },
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium))
        }

        // Only ExportButtonType.Export gets the export label; any other value gets the subscribe
        // label in accent colours. Both buttons dispatch Action.Export, so any difference in what
        // happens next comes from how the ViewModel handles that action, not from the button.
        if (state.exportButtonType == LogbookReportViewModel.ExportButtonType.Export) {
            MeldaLioButton(
                text = stringResource(StringsR.string.exportPerformExportButtonLabel),
                onClick = { onAction(LogbookReportViewModel.Action.Export) },
                isLoading = state.loading,
                isEnabled = state.loading.not(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MeldaLioTheme.dimens.spacingMedium)
                    .testTag("test-tag-meldalio-logbook-reports-export-button"),
            )
        } else {
            // Same loading and enabled rules as the export button; only the label, colours and
            // test tag differ.
            MeldaLioButton(
                text = stringResource(StringsR.string.subscribe),
                onClick = { onAction(LogbookReportViewModel.Action.Export) },
                isLoading = state.loading,
                isEnabled = state.loading.not(),
                colors = MeldaLioButtonDefaults.colors().copy(MeldaLioTheme.colors.accent),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MeldaLioTheme.dimens.spacingMedium)
                    .testTag("test-tag-meldalio-logbook-reports-subscribe-button"),
            )
        }
    }
}

/**
 * Renders the full screen inside MeldaLioTheme(true) with a no-op action handler and an empty
 * flowOf(). Even outside inspection mode, the effect collector then has nothing to receive.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    state: LogbookReportViewModel.State,
) = MeldaLioTheme(true) {
    LogbookReportView(state, {}, flowOf())
}
