/*
 * Shakes a composable sideways while a ShakeController is in the Shaking state, then resets the
 * controller. Any other state eases the offset back to zero. The animatable is remembered per call
 * site, and leaving composition also resets the controller.
 */
package app.compose4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Each leg takes 50 ms, so the seven shake targets run for about 350 ms.
 */
val shakeAnimationSpec: TweenSpec<Float> = tween(durationMillis = 50)

@Composable
fun Modifier.sheetModifier(state: ShakeController): Modifier {
    val animatable = remember { Animatable(0f) }

    // Restart the animation whenever the controller's state changes; a shake ends in reset, which
    // resumes the waiter.
    LaunchedEffect(state.state.value) {
        if (state.state.value == ShakeAnimationStatus.Shaking) {
            for (target in listOf(24f, -24f, 16f, -16f, 8f, -8f, 0f)) {
                animatable.animateTo(target, shakeAnimationSpec)
            }
            state.reset()
        } else {
            animatable.animateTo(0f, shakeAnimationSpec)
        }
    }

    DisposableEffect(Unit) {
        onDispose { state.reset() }
    }

    // The offset lambda reads the animated value at layout time, rounded to whole pixels.
    return this.offset { IntOffset(animatable.value.roundToInt(), 0) }
}

@Composable
fun rememberShakeController(): ShakeController = remember { ShakeController() }
