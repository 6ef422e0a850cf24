/*
 * Either forwards a new sheet value to MeldaLioSheetState.Companion.onSheetValueChange or, given
 * coordinates, passes a computed height to input3. The two constructors differ only in parameter
 * order, and that order selects the branch.
 */
package com.meldalio.ui.base.component

import androidx.compose.ui.unit.Density

class SheetStateCallback : kotlin.jvm.functions.Function1<Any?, Any?> {
    val inner: Int
    val input1: Density
    val input2: Boolean
    val input3: kotlin.jvm.functions.Function1<Any?, Any?>

    constructor(
        input1: Density,
        input2: Boolean,
        input3: kotlin.jvm.functions.Function1<Any?, Any?>,
    ) {
        inner = 0
        this.input1 = input1
        this.input2 = input2
        this.input3 = input3
    }

    constructor(input2: Boolean, input3: kotlin.jvm.functions.Function1<Any?, Any?>, input1: Density) {
        inner = 1
        this.input2 = input2
        this.input3 = input3
        this.input1 = input1
    }

    override fun invoke(p1: Any?): Any? = when (inner) {
        0 -> MeldaLioSheetState.Companion
            .onSheetValueChange(
                input1,
                p1 as MeldaLioSheetValue,
                input2,
                input3,
            )

        else -> {
            val coordinates = p1 as u2.y_2
            // Nothing is reported while input2 is true; otherwise the low 32 bits of
            // coordinates.j() are converted by input1.b0 and yr.i_2.b is added twice, so 300 plus
            // twice 16 gives 332.
            if (!input2) {
                // Reports the measured sheet height in dp, including the padding on both sides
                val height = (coordinates.j() and 0xffffffffL).toInt()
                val heightDp = input1.b0(height)
                val sheetHeight = yr.i_2.b * 2 + heightDp
                input3.invoke(u3.f_2(sheetHeight))
            }
            Unit
        }
    }
}
