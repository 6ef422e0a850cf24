/*
 * Renders one PIN slot as a bordered, clipped Box, with the stroke read from focusState and the
 * shape taken from pinState. The Box holds either a small filled dot or a crossfading character.
 * The focus and enabled flags go into PinFieldSemantics, and together with a maxLength-based test
 * tag they form one modifier that is attached to whichever child is drawn.
 */
package app.ui.jellopin

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.picker.TextStyleHolder
import app.theme2.ThemeHolder
import app.ui.testtag.jelloTestTag

class PinFieldContent(
    private val modifier: Modifier,
    private val pinState: ThemeHolder,
    private val focusState: MutableState<BorderStroke>,
    private val isFocused: Boolean,
    private val isEnabled: Boolean,
    private val maxLength: Int,
    private val maskChar: Char,
    private val colorState: State<Color>,
    private val textStyleHolder: TextStyleHolder,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Delegating to focusState makes this composition run again when the stroke changes.
        val interactionSource by focusState

        val fieldShape = pinState.shape

        Box(
            modifier = modifier
                .border(interactionSource, fieldShape)
                .clip(fieldShape),
            contentAlignment = Alignment.Center,
        ) {
            // Keyed on both flags, so the semantics object is rebuilt only when one of them
            // changes.
            val semantics = remember(isFocused, isEnabled) {
                PinFieldSemantics(isFocused, isEnabled)
            }
            // With maxLength 4 the tag is test-tag-jello-pin-field-4.
            val currentAnnotated = Modifier
                .semantics(mergeDescendants = false, properties = semantics)
                .jelloTestTag("test-tag-jello-pin-field-$maxLength")

            // A disabled slot or a space mask character falls through to the text branch, so a
            // space never turns into a dot.
            if (isEnabled && maskChar != ' ') {
                // masked digit is shown as a small dot
                val transportReason = Modifier
                    .size(8.dp)
                    .background(colorState.value, CircleShape)
                    .then(currentAnnotated)

                Box(transportReason)
            } else {
                // Each change of maskChar fades the old character out while the new one fades in.
                AnimatedContent(
                    targetState = maskChar,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    content = AnimatedCharContent(
                        textStyleHolder = textStyleHolder,
                        modifier = currentAnnotated,
                        colorState = colorState,
                    ),
                )
            }
        }
    }
}
