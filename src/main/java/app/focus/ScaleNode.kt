/*
 * Shrinks its content while pressed and restores it on release or cancel by animating one scale
 * factor that draw applies every frame. onAttach collects the latest InteractionSource from
 * interactionTracker. For each press event it launches an animation toward the matching target in
 * the node's coroutine scope.
 */
package app.focus

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ScaleNode(
    var scaleDownAnimationSpec: AnimationSpec<Float>,
    var scaleUpAnimationSpec: AnimationSpec<Float>,
    var pressedScalePercent: Float,
    interactionSource: InteractionSource,
) : Modifier.Node(),
    DrawModifierNode {
    /**
     * Holds the running animation so that the next press event can cancel it before starting its
     * own.
     */
    var job: Job? = null
    /**
     * Starts at 1, which is full size; a pressedScalePercent of 0.95 draws the content at 95
     * percent while it is held.
     */
    val scaleAnimatable = Animatable(1f)
    val interactionTracker = MutableStateFlow(interactionSource)

    // Content is scaled around the center of the drawing area.
    override fun ContentDrawScope.draw() {
        val scale = scaleAnimatable.value
        scale(scaleX = scale, scaleY = scale, pivot = center) {
            this@draw.drawContent()
        }
    }

    override fun onAttach() {
        coroutineScope.launch {
            interactionTracker.collectLatest { source ->
                source.interactions.collect { interaction ->
                    val (target, animationSpec) =
                        when (interaction) {
                            is PressInteraction.Press -> pressedScalePercent to scaleDownAnimationSpec
                            is PressInteraction.Release, is PressInteraction.Cancel -> 1f to scaleUpAnimationSpec
                            else -> return@collect
                        }
                    // A release during a shrink cancels that job and animates back to 1 from the
                    // current value, because Animatable keeps its value when cancelled.
                    job?.cancel()
                    job = coroutineScope.launch { scaleAnimatable.animateTo(target, animationSpec) }
                }
            }
        }
    }
}
