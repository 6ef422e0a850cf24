/*
 * Scales a node's drawn content around the canvas centre by the current value of scaleAnimatable.
 * That value starts at 1.0, so content is drawn at full size until the animator moves.
 * interactionState wraps the interaction source and is refreshed by
 * InteractionScaleModifier.update, along with the two specs and the pressed percent. onAttach
 * launches a coroutine in the node's scope with the node itself.
 */
package app.focusring

import animation.ElevationFactory
import animation.SpringAnimator
import animation.SpringAnimatorFactory
import app.text.AttributeMessageFormatter
import coroutines.BuildersKt
import coroutines.Job
import drawing.DrawingScope
import flow.FlowHolder
import flow.FlowUtils
import interaction.ProgressSource
import kotlin.coroutines.jvm.internal.SuspendLambda
import modifier.ModifierNode
import node.DrawNode
import node.NodeDrawScope
import transform.DrawingTransform

class InteractionScaleNode constructor(
    var scaleDownAnimationSpec: ElevationFactory,
    var scaleUpAnimationSpec: ElevationFactory,
    var pressedScalePercent: Float,
    interactionSource: ProgressSource,
) : ModifierNode(), DrawNode {

    val scaleAnimatable: SpringAnimator = SpringAnimatorFactory.create(1.0f)
    val interactionState: FlowHolder = FlowUtils.holderOf(interactionSource)
    var pressJob: Job? = null

    override fun draw(scope: DrawingScope) {
        // For example, a value of 0.95 on a 100 by 100 canvas draws content at 95 by 95. Because
        // the pivot is the centre, this leaves 2.5 pixels free on each side.
        val scaleModifier: Float = (scaleAnimatable.currentValue() as Number).toFloat()
        val canvas =
            (scope as NodeDrawScope).canvasScope
        val pivot = canvas.center()
        val drawContext = canvas.drawContext
        val previousSize = drawContext.size()
        // The save has to come before scale so that the restore in finally can undo it. finally
        // also runs when drawContent throws, so later drawing is not left scaled.
        drawContext.canvas().save()
        try {
            (drawContext.transform as DrawingTransform).scale(
                scaleModifier,
                scaleModifier,
                pivot
            )
            scope.drawContent()
        } finally {
            AttributeMessageFormatter.restoreCanvas(
                drawContext,
                previousSize
            )
        }
    }

    override fun onAttach() {
        BuildersKt.launch(
            coroutineScope,
            null,
            null,
            SuspendLambda(this, 10, null),
            3
        )
    }

}
