/*
 * Feeds every MeldaLioBoxRadius entry, in declaration order, to the Box preview, giving one
 * rendered preview per radius.
 */
package com.meldalio.ui.base.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class MeldaLioBoxPreviewParameterProvider : PreviewParameterProvider<MeldaLioBoxRadius> {
    override val values: Sequence<MeldaLioBoxRadius> = MeldaLioBoxRadius.entries.asSequence()
}
