/*
 * Wraps Measurable.minIntrinsicWidth as a Function2 so DecorationBoxMeasurePolicy can query
 * children through the shared INSTANCE; invoke forwards p2 and returns the result.
 */
package app.ui.composables

import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.compose.ui.layout.Measurable

internal class MinIntrinsicWidthRef : FunctionReferenceImpl(
    2,
    Measurable::class.java,
    "minIntrinsicWidth",
    "minIntrinsicWidth(I)I",
    0,
),
    Function2<Measurable, Int, Int> {
    override fun invoke(
        p1: Measurable,
        p2: Int,
    ): Int = p1.minIntrinsicWidth(p2)

    companion object {
        val INSTANCE =
            MinIntrinsicWidthRef()
    }
}
