/*
 * Draws a node's content and then strokes a border of the given width and shape over it. The
 * border colour comes from the animator read through interactionHandler. The handler is built once
 * from the constructor values. shape and width are plain vars that
 * InteractionBorderModifier.update rewrites in place. onAttach starts a coroutine in the node's
 * scope with the handler.
 */
package app.focusring

import androidx.recyclerview.widget.l3_2
import animation.ElevationFactory
import animation.SpringAnimator
import coroutines.BuildersKt
import drawing.DrawingScope
import graphics.OutlineShape
import interaction.AnimationHost
import kotlin.coroutines.jvm.internal.SuspendLambda
import modifier.ModifierNode
import node.DrawNode
import node.NodeDrawScope
import theme.ButtonColorSet

class BorderStrokeNode constructor(
    var width: Float,
    var shape: OutlineShape,
    interactionSource: AnimationHost,
    colors: ButtonColorSet,
    animationSpec: ElevationFactory,
    isEnabled: Boolean,
) : ModifierNode(),
    DrawNode {

    /**
     * Created once per node. Later updates pass new values to it through j0 rather than replacing
     * it.
     */
    val interactionHandler: l3_2 =
        l3_2(interactionSource, colors, animationSpec, isEnabled)


    /**
     * Content is drawn first, so the border ends up on top of it.
     */
    override fun draw(scope: DrawingScope) {
        (scope as NodeDrawScope).drawContent()
        BorderDrawing.drawBorder(
            scope,
            shape,
            width,
            interactionHandler.e as SpringAnimator
        )

    }

    /**
     * Runs when the node attaches. The launched coroutine lives in the node's coroutineScope.
     */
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
