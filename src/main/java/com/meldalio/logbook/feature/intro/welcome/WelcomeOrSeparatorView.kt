/*
 * Draws a horizontal "or" separator as one vertically centered row: a short divider, a centered
 * label, then a second divider. Both dividers use the same fixed width and put small spacing on
 * the side facing the label. The root row carries a test tag, and a preview renders the separator
 * inside the theme with extra-large padding.
 */
package com.meldalio.logbook.feature.intro.welcome

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioHorizontalDivider
import com.meldalio.ui.base.component.MeldaLioText

@Preview(showBackground = true)
@Composable
private fun Preview() {
    MeldaLioTheme(true) {
        WelcomeOrSeparatorView(modifier = Modifier.padding(MeldaLioTheme.dimens.spacingExtraLarge))
    }
}

@Composable
fun WelcomeOrSeparatorView(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with the root test tag, so UI tests can find the row
    // whatever modifier is passed in.
    Row(
        modifier = modifier.testTag(WelcomeOrSeparatorViewTestTag.ROOT),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes after width in the chain, so the spacing is taken out of the 40dp rather
        // than added to it; the visible line is 40dp minus spacingSmall.
        MeldaLioHorizontalDivider(
            modifier = Modifier
                .width(DividerWidth.dp)
                .padding(
                    end = MeldaLioTheme.dimens.spacingSmall,
                ),
        )

        // The label comes from the shared strings module.
        MeldaLioText(
            text = stringResource(R.string.seperatorOr),
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.labelMedium,
        )

        MeldaLioHorizontalDivider(
            modifier = Modifier
                .width(DividerWidth.dp)
                .padding(
                    start = MeldaLioTheme.dimens.spacingSmall,
                ),
        )
    }
}

/**
 * This is a plain float turned into dp where it is used, and it sets the width of both dividers at
 * once.
 */
private const val DividerWidth = 40f
