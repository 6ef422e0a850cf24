// Stand-in for the design system's shake modifier (the maker's design-system library, not served anywhere): while
// the controller is Shaking, the element is moved left and right a few times, then the controller is reset.
package shakeanimation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import app.compose4.ShakeAnimationStatus
import kotlin.math.roundToInt

@Composable
fun Modifier.shake(controller: ShakeController): Modifier {
    val offset = remember { Animatable(0f) }
    LaunchedEffect(controller.state.value) {
        if (controller.state.value == ShakeAnimationStatus.Shaking) {
            for (target in listOf(24f, -24f, 16f, -16f, 8f, -8f, 0f)) {
                offset.animateTo(target, tween(durationMillis = 50))
            }
            controller.reset()
        } else {
            offset.snapTo(0f)
        }
    }
    return this.offset { IntOffset(offset.value.roundToInt(), 0) }
}
