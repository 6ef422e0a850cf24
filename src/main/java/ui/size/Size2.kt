/*
 * Holds a width and a height; `ZERO` uses `DefaultDimension` for both.
 */
package ui.size

import app.util2.AlertContent

data class Size2(val width: AlertContent, val height: AlertContent) {

    /**
     * The printed form says `Size` rather than the class name `Size2`.
     */
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ZERO = Size2(DefaultDimension, DefaultDimension)
    }
}
