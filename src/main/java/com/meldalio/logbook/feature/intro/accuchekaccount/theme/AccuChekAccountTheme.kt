/*
 * Wraps Compose content in the Jello Accu-Chek theme, deciding dark mode with
 * isSystemInDarkThemeMeldaLio rather than the Jello function's own default of isSystemInDarkTheme.
 * The preview renders a card holding a title and a button inside that wrapper, so colors, spacing
 * and component styling can be checked in the IDE preview.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.feature.intro.accuchekaccount.theme.accuchek.JelloAccuChekTheme
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.isSystemInDarkThemeMeldaLio

@Composable
internal fun AccuChekAccountTheme(
    content: @Composable () -> Unit
) {
    // Only darkTheme and content are passed, so typography falls back to JelloAccuChekTheme's
    // default.
    JelloAccuChekTheme(
        darkTheme = isSystemInDarkThemeMeldaLio(),
        content = content
    )
}

/**
 * Preview-only composable; it is private and is not called from app code.
 */
@Preview
@Composable
private fun Preview() {
    AccuChekAccountTheme {
        // MeldaLioTheme.dimens is read inside the wrapper, so the spacing shown is the spacing
        // supplied by the Jello theme.
        MeldaLioCard(
            modifier = Modifier.padding(MeldaLioTheme.dimens.spacing)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MeldaLioText(text = "AccuChekAccountTheme Preview")
                // The no-op onClick keeps the button enabled-looking without any behavior.
                MeldaLioButton(
                    text = "Button",
                    onClick = {},
                )
            }
        }
    }
}
