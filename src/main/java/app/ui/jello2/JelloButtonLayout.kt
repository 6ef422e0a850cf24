/*
 * Lays out button content in a row of fixed width and height, padded inside by `contentPadding`,
 * with the children centred both horizontally and vertically.
 */
package app.ui.jello2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Suppress("LongParameterList")
@Composable
public fun JelloButtonLayout(
    width: Dp,
    height: Dp,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {
    // Size is applied before padding, so padding shrinks the content area rather than growing the
    // button. For example, a width of 100dp with 16dp padding on each side leaves 68dp for
    // content.
    Row(
        modifier = Modifier
            .size(width, height)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
