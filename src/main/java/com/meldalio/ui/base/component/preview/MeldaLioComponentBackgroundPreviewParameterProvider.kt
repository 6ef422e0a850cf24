/*
 * Lists every MeldaLioComponentBackground entry in declaration order, so a preview using this
 * provider renders once for each background.
 */
package com.meldalio.ui.base.component.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground

class MeldaLioComponentBackgroundPreviewParameterProvider :
    PreviewParameterProvider<MeldaLioComponentBackground> {

    override val values: Sequence<MeldaLioComponentBackground> =
        MeldaLioComponentBackground.entries.asSequence()
}
