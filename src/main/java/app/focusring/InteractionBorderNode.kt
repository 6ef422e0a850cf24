/*
 * Paints the outline of its shape in a colour taken from the animator read through
 * interactionHandler, then draws its content over that outline. The handler is built once from the
 * constructor values. shape is a var that can be replaced in place. onAttach starts a coroutine in
 * the node's scope with the handler.
 */
package app.focusring

import androidx.recyclerview.widget.l3_2
import animation.ElevationFactory
import animation.SpringAnimator
import coroutines.BuildersKt
import drawing.DrawingScope
import graphics.Color2
import graphics.OutlineDrawing
import graphics.OutlineShape
import interaction.ProgressSource
import kotlin.coroutines.jvm.internal.SuspendLambda
import modifier.ModifierNode
import node.DrawNode
import node.NodeDrawScope
import theme.ButtonColorSet

class InteractionBorderNode(

    var shape: OutlineShape,
    animationSpec: ElevationFactory,
    colors: ButtonColorSet,
    isEnabled: Boolean,
    interactionSource: ProgressSource,

    ) : ModifierNode(),
    DrawNode {

    val interactionHandler = l3_2(
        interactionSource,
        colors,
        animationSpec,
        isEnabled
    )


    /**
     * The outline is rebuilt from the current canvas size and layout direction on every draw. It
     * therefore follows size and direction changes without keeping extra state.
     */
    override fun draw(scope: DrawingScope) {
        val borderStroke =
            shape.createOutline(
                (scope as NodeDrawScope).canvasScope.size(),
                scope.layoutDirection,
                scope,
            )
        // The animator's current value must be a Color2 or the cast fails. Its value field is the
        // colour handed to drawOutline.
        OutlineDrawing.drawOutline(
            scope,
            borderStroke,
            ((interactionHandler.e as SpringAnimator).currentValue() as Color2).value,
            null,
            60
        )
        // Drawn last, so the content sits over the outline instead of under it.
        scope.drawContent()
    }

    override fun onAttach() {
        BuildersKt.launch(
            coroutineScope,
            null,
            null,
            SuspendLambda(
                interactionHandler,
                9,
                null
            ),
            3
        )
    }

}
