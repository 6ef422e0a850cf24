/*
 * Shows badge samples in a column: standalone badges with no count, a small count and a four-digit
 * count. It then shows two badged boxes that pair an empty or counted badge with text content.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.MeldaLioTheme

@Composable
internal fun ColumnScope.previewMeldaLioBadges() {
    MeldaLioBadge()
    MeldaLioBadge(count = 69)
    MeldaLioBadge(count = 1_000)

    // These local BoxScope helpers exist only inside this function and fill the badge and content
    // slots of the boxes below.
    @Composable
    fun BoxScope.previewBadgedBoxEmptyBadge() {
        MeldaLioBadge()
    }

    @Composable
    fun BoxScope.previewBadgedBoxWithBadge() {
        MeldaLioBadge(count = 1_000)
    }

    @Composable
    fun BoxScope.previewBadgedBoxPadded() {
        MeldaLioText(
            text = "Badged Box",
            modifier = Modifier.padding(MeldaLioTheme.dimens.spacingSmall),
        )
    }

    @Composable
    fun BoxScope.previewBadgedBoxText() {
        MeldaLioText(text = "Badged Box")
    }

    MeldaLioBadgedBox(
        badge = { previewBadgedBoxEmptyBadge() },
        modifier = Modifier.padding(MeldaLioTheme.dimens.spacingLarge),
        content = { previewBadgedBoxText() },
    )
    // Unlike the first box, this text carries its own small padding inside the box's large outer
    // padding.
    MeldaLioBadgedBox(
        badge = { previewBadgedBoxWithBadge() },
        modifier = Modifier.padding(MeldaLioTheme.dimens.spacingLarge),
        content = { previewBadgedBoxPadded() },
    )
}
