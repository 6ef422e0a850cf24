/*
 * Animates from the state's current offset toward the position the anchors give for target, using
 * the captured velocity and the animation spec held in the state's config. A NaN target position
 * ends the call without animating.
 */
package app.ui.compose

class FloatRangeSuspendLambda(
    val state: AnchorState,
    val velocity: Float,
) : suspend (AnchorDragScope, AnchorSet, Any?) -> Unit {
    override suspend fun invoke(scope: AnchorDragScope, anchors: AnchorSet, target: Any?) {
        val targetOffset = anchors.positionOf(target)
        if (!targetOffset.isNaN()) {
            // This holder starts at the start offset and is handed, together with scope, to the
            // callback passed to z.d_2.e.
            val previousValue = kotlin.jvm.internal.i0_2(0)
            // Start from zero while the current offset is not yet known
            val startValue = if (state.offset.j().isNaN()) 0.0f else state.offset.j()
            previousValue.a = startValue
            val animationSpec = (state.config.b as d1.f7_2).c as z.j
            z.d_2.e(startValue, targetOffset, velocity, animationSpec, d1.d7_2(scope, previousValue, 1))
        }
    }
}
