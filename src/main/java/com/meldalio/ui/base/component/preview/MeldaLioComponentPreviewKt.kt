/*
 * Gives component previews a shared frame: the content runs inside the theme, in a padded column
 * that centres children horizontally and separates them by the large spacing. The spacer adds an
 * extra-large vertical gap for grouping items inside that column.
 */
@file:JvmName("MeldaLioComponentPreviewKt")

package com.meldalio.ui.base.component.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.MeldaLioTheme

@Composable
fun MeldaLioComponentPreview(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    MeldaLioTheme(true) {
        // The padding is chained after the caller's modifier, so anything the caller sets, such as
        // a background, also covers the padded area.
        Column(
            modifier = modifier.padding(MeldaLioTheme.dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
        }
    }
}

@Composable
fun MeldaLioComponentPreviewSpacer() = Spacer(
    modifier = Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge)
)
