/*
 * Wraps the Jello Icon composable, passing icon, modifier, description and tint straight through
 * and turning the optional MeldaLioComponentSize into a Jello size, with tint and size defaults
 * read from MeldaLioIconDefaults.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.component.shared.toJelloSize
import jellocomponent.Icon
import jelloicon.JelloIcon

@Composable
fun MeldaLioIcon(
    icon: JelloIcon,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = MeldaLioIconDefaults.tint(),
    size: MeldaLioComponentSize? = MeldaLioIconDefaults.size(),
) {
    // Arguments go by position, so their order must match Icon's parameters; a null size stays
    // null instead of being converted.
    Icon(
        icon,
        modifier,
        contentDescription,
        tint,
        size?.toJelloSize()
    )
}

@Preview
@Composable
private fun Preview() {
    MeldaLioComponentPreview {
        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp).background(Color.Cyan))
    }
}
