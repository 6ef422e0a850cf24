/*
 * Wraps preview content in MeldaLioTheme and lays it out as a centred, padded column on the theme
 * background, with a fixed themed gap between children. MeldaLioComponentPreviewSpacer reads theme
 * dimensions, so it picks up MeldaLioTheme sizes when placed inside the preview's content.
 */
package com.meldalio.ui.base.component.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.meldalio.ui.base.MeldaLioTheme

@Composable
fun MeldaLioComponentPreview(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Theme values below are read inside this block, so they resolve against MeldaLioTheme.
    MeldaLioTheme {
        // Background comes before padding in the chain, so the colour also fills the padded
        // margin.
        Column(
            modifier = modifier
                .background(MeldaLioTheme.colors.background, shape = RectangleShape)
                .padding(all = MeldaLioTheme.dimens.spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
        ) {
            // Content runs in ColumnScope, so callers can apply column modifiers such as weight or
            // align to their children.
            content()
        }
    }
}

@Composable
internal fun MeldaLioComponentPreviewSpacer() {
    // Inside the preview column, spacedBy still adds its large gap on each side, so this height is
    // extra space on top of those gaps.
    Spacer(
        modifier = Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge)
    )
}
