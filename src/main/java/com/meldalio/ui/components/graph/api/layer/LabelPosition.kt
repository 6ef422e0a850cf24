/*
 * Bit-flag label placement held in an inline Int, combined and tested with bitwise infix
 * operators.
 */
package com.meldalio.ui.components.graph.api.layer

@JvmInline
value class LabelPosition private constructor(val value: Int) {

    companion object {
        val POSITION_BELOW = LabelPosition(1)
        val POSITION_ABOVE = LabelPosition(2)
        val POSITION_ON = LabelPosition(3)
        val POSITION_START = LabelPosition(4)
        val POSITION_END = LabelPosition(8)
        /**
         * CENTER is START or END, 4 or 8 = 12.
         */
        val POSITION_CENTER = LabelPosition(12)
    }

    infix fun or(other: LabelPosition): LabelPosition = LabelPosition(this.value or other.value)

    infix fun and(other: LabelPosition): LabelPosition = LabelPosition(this.value and other.value)

    fun inv(): LabelPosition = LabelPosition(this.value.inv())

    /**
     * True only when every bit of other is set, e.g. (ABOVE or START) contains ABOVE, since 6 and
     * 2 = 2.
     */
    operator fun contains(other: LabelPosition): Boolean = (this and other) == other
}
