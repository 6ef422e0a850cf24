/*
 * Preview composables that render AccuChekAccountWelcomeView in the dark MeldaLio theme, with its
 * modal bottom sheet already open.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioSheetValue
import com.meldalio.ui.base.component.rememberMeldaLioModalBottomSheetState

@Composable
fun WelcomePreviewContent() {
    AccuChekAccountWelcomeView(
        sheetState = rememberMeldaLioModalBottomSheetState(initialValue = MeldaLioSheetValue.Expanded),
    )
}

@Preview
@Composable
fun ThemedPreviewContent() {
    MeldaLioTheme(darkTheme = true) {
        WelcomePreviewContent()
    }
}
