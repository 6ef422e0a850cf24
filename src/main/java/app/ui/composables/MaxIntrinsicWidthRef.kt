package app.ui.composables

import kotlin.jvm.internal.FunctionReferenceImpl
import u2.u0_2

/**
 * Function reference to maxIntrinsicWidth with arity 2, matching the "(I)I" signature plus its
 * receiver.
 */
internal class MaxIntrinsicWidthRef : FunctionReferenceImpl(
    2,
    u0_2::class.java,
    "maxIntrinsicWidth",
    "maxIntrinsicWidth(I)I",
    0,
),
    Function2<u0_2, Int, Int> {
    override fun invoke(
        p1: u0_2,
        p2: Int,
    ): Int = util.persistent.M(p2)

    companion object {
        val INSTANCE =
            MaxIntrinsicWidthRef()
    }
}
