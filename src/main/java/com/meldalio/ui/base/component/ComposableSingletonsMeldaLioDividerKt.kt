/*
 * Stacks a horizontal divider, a spacer and a vertical divider inside a column.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer

@Composable
internal fun ColumnScope.dividerPreview() {
    MeldaLioHorizontalDivider()
    MeldaLioComponentPreviewSpacer()
    // The theme's size dimension sets the width given to the vertical divider.
    val size = MeldaLioTheme.dimens.size
    MeldaLioVerticalDivider(modifier = Modifier.width(size))
}
