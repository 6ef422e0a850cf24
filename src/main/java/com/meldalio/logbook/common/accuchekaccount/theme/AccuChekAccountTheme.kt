/*
 * Wraps content in the Jello AccuChek theme, with dark mode chosen by the app's own check. A
 * private preview composable renders a card holding text and a button under that theme, so its
 * card, text and button styling can be checked together.
 */
package com.meldalio.logbook.common.accuchekaccount.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.meldalio.logbook.common.accuchekaccount.theme.accuchek.JelloAccuChekTheme
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.isSystemInDarkThemeMeldaLio

/**
 * Passes isSystemInDarkThemeMeldaLio() as darkTheme instead of relying on JelloAccuChekTheme's
 * default, isSystemInDarkTheme(). Typography keeps its default.
 */
@Composable
fun AccuChekAccountTheme(
    content: @Composable () -> Unit,
) = JelloAccuChekTheme(
    darkTheme = isSystemInDarkThemeMeldaLio(),
    content = content
)

/**
 * Renders the whole sample inside AccuChekAccountTheme's content lambda, so every component below
 * is drawn under the Jello AccuChek theme.
 */
@Composable
private fun Preview() = AccuChekAccountTheme {
    MeldaLioCard(modifier = Modifier.padding(MeldaLioTheme.dimens.spacingMedium)) {
        // fillMaxWidth comes before padding, so the column spans the card's width and then insets
        // its children by spacingMedium on every side. spacedBy puts the same spacingMedium gap
        // between the text and the button.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(MeldaLioTheme.dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MeldaLioText("AccuChekAccountTheme Preview")
            // onClick is empty, so the button only shows its styling and does nothing when tapped.
            MeldaLioButton(
                text = "Button",
                onClick = {},
            )
        }
    }
}
