/*
 * Bundles a density, a flag and a callback into a one-argument lambda with two modes, and the
 * constructor that was called fixes the mode. Mode 0 hands a sheet value and the stored parts to
 * MeldaLioSheetState.b. Mode 1 reacts to layout coordinates by reporting a height in dp to the
 * callback.
 */
package com.meldalio.ui.base.component

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import app.timepicker.TimePickerSpacing

class SheetStateLambda : Function1<Any?, Any?> {
    val i: Int
    val destination: Density
    val args: Boolean
    val extras: Function1<Any?, Any?>

    /**
     * The two constructors differ only in parameter order; this one selects mode 0.
     */
    constructor(
        p1: Density, p2: Boolean, p3: Function1<Any?, Any?>
    ) {
        i = 0
        destination = p1
        args = p2
        extras = p3
    }

    /**
     * This parameter order selects mode 1, the layout-coordinates handler.
     */
    constructor(
        p1: Boolean, p2: Function1<Any?, Any?>, p3: Density
    ) {
        i = 1
        args = p1
        extras = p2
        destination = p3
    }

    override fun invoke(p1: Any?): Any? {
        return when (i) {
            0 -> {
                MeldaLioSheetState.b(
                    destination,
                    p1 as MeldaLioSheetValue,
                    args,
                    extras
                )
            }
            else -> {
                val current = p1 as LayoutCoordinates

                // When the flag is true, nothing is reported. Otherwise a height of 300 px at
                // density 2 becomes 150 dp, and twice the vertical padding is added before the
                // callback runs.
                if (!args) {
                    val height = current.size.height
                    val densityHeight = with(destination) { height.toDp() }

                    extras.invoke(TimePickerSpacing.verticalPadding * 2 + densityHeight)
                }

                Unit
            }
        }
    }
}
