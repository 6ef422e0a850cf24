/*
 * Renders the welcome view for the IDE preview in the expressive theme, with a bottom sheet state
 * that starts expanded so the sheet content shows without interaction.
 */
package com.meldalio.logbook.feature.intro.meldalio

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioSheetValue
import com.meldalio.ui.base.component.rememberMeldaLioModalBottomSheetState

@Preview
@Composable
private fun meldaLioWelcomeViewPreview() {
    MeldaLioTheme(expressive = true) {
        val sheetState = rememberMeldaLioModalBottomSheetState(
            initialValue = MeldaLioSheetValue.Expanded,
        )
        MeldaLioWelcomeView(
            sheetState = sheetState,
        )
    }
}
