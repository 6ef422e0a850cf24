/*
 * Holds the default values for text parameters. Color and style are read from composition locals,
 * so they follow the surrounding content and theme and can only be read in a composable. The other
 * values are fixed.
 */
package com.meldalio.ui.base.component

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.compose2.defaultTextStyle

public object MeldaLioTextDefaults {

    @Composable
    public fun color(): Color {
        return LocalContentColor.current
    }

    @Composable
    public fun style(): TextStyle {
        return defaultTextStyle.current
    }

    public const val minLines: Int = 1

    /**
     * With Int.MAX_VALUE text can take as many lines as it needs, while minLines of 1 keeps room
     * for at least one line.
     */
    public const val maxLines: Int = Int.MAX_VALUE

    public val textDecoration: TextDecoration?
        get() = null

    public val textAlign: TextAlign?
        get() = null

    public val overflow: TextOverflow =
        TextOverflow.Clip

    public const val softWrap: Boolean = true

    public val onTextLayout: (TextLayoutResult) -> Unit = {}
}
