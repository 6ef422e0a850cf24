/*
 * Content lambda for AnimatedContent that draws one character as centered JelloText. Because
 * colorState is read inside invoke, a color change recomposes this text rather than requiring a
 * new object.
 */
package app.ui.jellopin

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.picker.TextStyleHolder
import app.ui.jellotext.JelloText

class AnimatedCharContent(
    private val textStyleHolder: TextStyleHolder,
    private val modifier: Modifier,
    private val colorState: State<Color>,
) : @Composable (AnimatedContentScope, Char) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        char: Char,
    ) {
        // The style is taken from the holder on each composition instead of being captured when
        // the object is built.
        JelloText(
            text = char.toString(),
            modifier = modifier,
            style = textStyleHolder.textStyle,
            color = colorState.value,
            textAlign = TextAlign.Center,
        )
    }
}
