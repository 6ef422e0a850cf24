/*
 * Preview body for a column scope that shows a horizontal divider, then a spacer, then a vertical
 * divider whose modifier comes from v2_2.d applied to Modifier and the theme's size dimension.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer
import androidx.compose.foundation.layout.ColumnScope
import h0.v2_2

internal object ComposableSingletonsMeldaLioDividerKt {
    val dividerPreview: @Composable ColumnScope.() -> Unit = {
        MeldaLioHorizontalDivider()
        MeldaLioComponentPreviewSpacer()
        val size = MeldaLioTheme.dimens.size
        val modifier = v2_2.d(Modifier, size)
        MeldaLioVerticalDivider(modifier = modifier)
    }
}
