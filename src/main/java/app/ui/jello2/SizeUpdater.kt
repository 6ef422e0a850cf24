/*
 * Callback for `onGloballyPositioned` that, when enabled, stores the laid-out node's pixel size
 * into a Dp state, converting it with the given density.
 */
package app.ui.jello2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

/**
 * Measure the layout modifier size if required
 */
class SizeUpdater(
    @JvmField
    val sizeEnabled: Boolean,
    @JvmField
    val density: Density,
    @JvmField
    val sizeState: MutableState<DpSize>,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // When disabled, the state keeps its last value.
        if (sizeEnabled) {
            val size = coordinates.size
            // Each side is converted on its own; for example, 300×120 px at density 2 becomes
            // 150×60 dp.
            sizeState.value = with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
        }
    }
}
