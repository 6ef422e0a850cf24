/*
 * Draws a text label whose style animates between `textStyle` and `selectedTextStyle` as
 * `selected` changes, with its color taken from animatedTextColor. A progress Animatable running
 * from 0 to 1 drives a lerp between the two styles on every recomposition. When the two styles
 * differ, a hidden second copy in the selected style joins the same Layout.
 * OverlappingBoxMeasurePolicy then gives the label the larger of the two widths but places and
 * sizes the height by the visible text only.
 */
package app.ui.compose2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextOverflow
import app.animation.oneAnimationDrift
import app.colors.JelloColors
import app.modifier.contentStyle
import app.state.animatedTextColor
import app.style.ContentStyle

object AnimatedTextToggle {

    @Composable
    fun TextToggle(
        text: String,
        colors: JelloColors,
        interactionSource: InteractionSource,
        enabled: Boolean,
        modifier: Modifier = Modifier,
        contentStyle: ContentStyle?,
        colorAnimationSpec: AnimationSpec<Color>,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        textStyle: TextStyle,
        selected: Boolean = false,
        selectedTextStyle: TextStyle = textStyle,
        animationSpec: AnimationSpec<Float> = oneAnimationDrift { 200 }
    ) {
        // Remembered with no keys, so it is created once and starts at the end value for the first
        // `selected`. The first frame therefore shows no animation, and later changes go through
        // the LaunchedEffect instead of recreating it.
        val animationProgress = remember {
            Animatable(
                initialValue = if (selected) 1f else 0f
            )
        }

        // Each change of `selected` cancels the previous effect and animates from the current
        // progress. A toggle made mid-animation therefore reverses from where the style is, not
        // from 0 or 1.
        LaunchedEffect(selected) {
            animationProgress.animateTo(if (selected) 1f else 0f, animationSpec)
        }

        // Reading `animationProgress.value` here recomposes this function on every animation
        // frame. At progress 0.5 with font sizes 14.sp and 18.sp, the current size is 16.sp.
        val currentStyle = lerp(textStyle, selectedTextStyle, animationProgress.value)
        val color = animatedTextColor(enabled, interactionSource, colors, colorAnimationSpec)

        // The visible text must stay the first child, because the measure policy takes height and
        // placement from child 0 only.
        Layout(
            content = {
                StyledTextComposables.StyledText(
                    text = text,
                    modifier = if (contentStyle != null) Modifier.contentStyle(contentStyle) else Modifier,
                    color = color.value,
                    overflow = overflow,
                    softWrap = softWrap,
                    maxLines = maxLines,
                    minLines = minLines,
                    onTextLayout = onTextLayout,
                    style = currentStyle
                )
                // Copy in the selected style, hidden from accessibility; it only reserves the wider size
                if (selectedTextStyle != textStyle) {
                    StyledTextComposables.StyledText(
                        text = text,
                        modifier = Modifier.clearAndSetSemantics {},
                        style = selectedTextStyle
                    )
                }
            },
            modifier = modifier,
            measurePolicy = OverlappingBoxMeasurePolicy.instance
        )
    }
}
