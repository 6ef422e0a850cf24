/*
 * Renders the CGM report format picker as a dialog with one radio-button row per option, and the
 * row equal to selectedFormat is checked. The dialog keeps no state of its own. Its visibility,
 * options and selection come from CgmReportFormatPickerDialogState, which
 * toFormatPickerDialogState builds from the view model state, and every choice or dismissal is
 * turned into a view model Action. Picking a row calls onFormatSelected, while the cancel button
 * and the dialog's dismiss request both call onDismiss.
 */
package com.meldalio.logbook.feature.report.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.report.ReportFormat
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioDialog
import com.meldalio.ui.base.component.MeldaLioDialogContentScope
import com.meldalio.ui.base.component.MeldaLioListItemRadioButton
import com.meldalio.ui.base.component.MeldaLioText

@Composable
internal fun CgmReportFormatPickerDialog(state: CgmReportFormatPickerDialogState) {
    // When isVisible is false nothing is composed, so showing or hiding the dialog depends
    // entirely on state.
    if (state.isVisible) {
        MeldaLioDialog(
            onDismissRequest = state.onDismiss,
            title = { renderDialogTitle() },
            footer = { renderCancelButton(state) },
        ) { _ ->
            renderDialogOptions(state)
        }
    }
}

@Composable
private fun renderDialogTitle() {
    MeldaLioText(
        text = stringResource(R.string.report_format),
    )
}

@Composable
private fun renderCancelButton(state: CgmReportFormatPickerDialogState) {
    MeldaLioButton(
        text = stringResource(R.string.cancel),
        onClick = state.onDismiss,
    )
}

@Composable
private fun MeldaLioDialogContentScope.renderDialogOptions(state: CgmReportFormatPickerDialogState) {
    Column {
        // Selection is decided by equality with selectedFormat, so if no option matches, no radio
        // button is checked.
        state.options.forEach { format ->
            val isSelected = format == state.selectedFormat
            MeldaLioListItemRadioButton(
                selected = isSelected,
                onCheckedChange = { state.selectFormat(format, it) },
                content = { renderFormatOption(format) },
            )
        }
    }
}

@Composable
private fun renderFormatOption(format: ReportFormat.CgmReportFormat) {
    MeldaLioText(
        text = stringResource(format.stringRes),
        style = MeldaLioTheme.typography.bodyLarge,
        modifier = Modifier.testTag("test-tag-meldalio-cgm-reports-format-picker-item-text-${format.stringRes}")
    )
}

/**
 * The checked flag is ignored, so tapping any row, including the one already selected, reports
 * that format.
 */
private fun CgmReportFormatPickerDialogState.selectFormat(
    format: ReportFormat.CgmReportFormat,
    @Suppress("unused") checked: Boolean,
) {
    onFormatSelected(format)
}

@Composable
private fun renderPreviewContent(state: CgmReportFormatPickerDialogState) {
    CgmReportFormatPickerDialog(state)
}

/**
 * Wrapping the dialog in MeldaLioTheme makes the theme typography that the option rows read
 * available.
 */
@Composable
private fun Preview(state: CgmReportFormatPickerDialogState) {
    MeldaLioTheme {
        renderPreviewContent(state)
    }
}

/**
 * Visibility comes only from formatPickerVisible. Dismissing sends ShowFormatPicker(isShowPickFormatVisible = false),
 * and the dialog closes only once the view model updates that flag.
 */
internal fun CgmReportViewModel.State.toFormatPickerDialogState(
    action: (CgmReportViewModel.Action) -> Unit
): CgmReportFormatPickerDialogState {
    // Options and selection are passed through unchanged. A pick sends only PickFormat, so whether
    // picking also closes the dialog depends on how the view model handles that action.
    return CgmReportFormatPickerDialogState(
        isVisible = this.formatPickerVisible,
        options = this.formatDialogOptions,
        selectedFormat = this.selectedFormat,
        onDismiss = { action(CgmReportViewModel.Action.ShowFormatPicker(isShowPickFormatVisible = false)) },
        onFormatSelected = { selectedFormat ->
            action(CgmReportViewModel.Action.PickFormat(selectedFormat))
        },
    )
}
