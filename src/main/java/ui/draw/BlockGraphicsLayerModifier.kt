/*
 * A layout node that measures its child with unchanged constraints and places it at the origin
 * with a graphics layer built by the block. For semantics it needs a shape and a clip flag. It
 * takes them from the coordinator when the layer parameters are valid. Otherwise it runs the block
 * on a shared ScreenStyleHolder with state reads hidden from snapshot observation. Because block
 * is a var, placement and semantics use whichever block is current when they run.
 */
package ui.draw

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import modifier.BaseNode
import node.LayoutModifierNode
import node.LayoutNodeRef
import node.NodeInvalidator
import semantics.SemanticsActions
import semantics.SemanticsPropertyReceiver
import snapshots.Snapshots
import units.SizeConversions

class BlockGraphicsLayerModifier(var block: (ScreenStyleHolder) -> Unit) :
    BaseNode(), LayoutModifierNode, LayoutNodeRef {

    override val shouldAutoInvalidate = false

    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        val layer = NodeInvalidator.requireCoordinator(this@BlockGraphicsLayerModifier, 2)
        // Both branches yield the pair (shape, clip) despite the destructured names, so
        // graphicsLayerParams is the clip flag.
        val (graphicsLayerScope, graphicsLayerParams) =
            if (layer.layerParamsValid)
                layer.shape to layer.clip
            else
                run {
                    // Reuse the shared scope and run the block without recording state reads.
                    val shared = GraphicsUtils.sharedLayerScope
                    // The shared scope is created on first use and reset on later calls.
                    if (shared == null)
                        GraphicsUtils.sharedLayerScope = ScreenStyleHolder()
                    else
                        shared.reset()
                    GraphicsUtils.sharedLayerScope!!.let { screenStyleHolder ->
                        screenStyleHolder.density = layer.layoutNode.density
                        screenStyleHolder.size = SizeConversions.toSize(layer.size)
                        val snapshot = Snapshots.currentOrNull()
                        val readObserver = snapshot?.readObserver
                        // Making the snapshot non-observable keeps the block's reads from being
                        // tracked. The finally block restores the previous state and read observer
                        // even if the block throws.
                        val previous = Snapshots.makeCurrentNonObservable(snapshot)
                        try {
                            block.invoke(screenStyleHolder)
                        } finally {
                            Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                        }
                        screenStyleHolder.layerShape to screenStyleHolder.layerClip
                    }
                }
        // Shape semantics are added only when clipping is on.
        if (graphicsLayerParams)
            SemanticsActions.applyShape(receiver, graphicsLayerScope)
    }

    override fun canSkipDraw() = false

    /**
     * Reports the child's own size, and DispatchLambda kind 0 later places it at the origin with
     * the current block as its layer block.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Long) =
        measurable.measure(constraints).let { placeable ->
            layout(placeable.width, placeable.height, emptyMap(), DispatchLambda(0, placeable, this@BlockGraphicsLayerModifier))
        }

    override fun toString() = "BlockGraphicsLayerModifier(block=$block)"
}
