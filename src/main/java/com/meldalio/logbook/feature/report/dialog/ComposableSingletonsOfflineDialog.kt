/*
 * Preview-only composable that renders OfflineDialog with true and an empty callback.
 */
package com.meldalio.logbook.feature.report.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun renderOfflineDialog() {
    OfflineDialog(
        OfflineDialogState(
            true,
            {
            },
        ),
    )
}
