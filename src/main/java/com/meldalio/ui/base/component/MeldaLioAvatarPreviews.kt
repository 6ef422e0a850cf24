/*
 * Renders every MeldaLioComponentSize entry as two avatar samples, one holding the default
 * MeldaLioIcons icon and one built from a text label.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons
import iconsupport.wrapIcon

@Composable
private fun previewMeldaLioAvatarIcon() {
    MeldaLioIcon(wrapIcon(MeldaLioIcons.Default))
}

@Composable
internal fun ColumnScope.previewMeldaLioAvatarComponents() {
    // Each size gets both content kinds, so sizes can be compared side by side.
    MeldaLioComponentSize.entries.forEach { size ->
        MeldaLioAvatar(size = size) {
            previewMeldaLioAvatarIcon()
        }

        MeldaLioAvatar(label = "Acme", size = size)
    }
}
