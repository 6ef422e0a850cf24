package com.meldalio.logbook.feature.report.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.component.MeldaLioText

/**
 * Preview only: renders the format-choice title text by itself, not the whole dialog.
 */
@Preview
@Composable
private fun renderChooseFormat() {
    MeldaLioText(stringResource(R.string.reportChooseFormat))
}
