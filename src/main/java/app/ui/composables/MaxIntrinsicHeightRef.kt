package app.ui.composables

import kotlin.jvm.internal.FunctionReferenceImpl
import u2.u0_2

/**
 * Function reference to maxIntrinsicHeight with arity 2: the receiver plus the Int argument.
 */
internal class MaxIntrinsicHeightRef : FunctionReferenceImpl(
    2,
    u0_2::class.java,
    "maxIntrinsicHeight",
    "maxIntrinsicHeight(I)I",
    0,
),
    Function2<u0_2, Int, Int> {
    override fun invoke(
        p1: u0_2,
        p2: Int,
    ): Int = p1.b(p2)

    companion object {
        // Shared instance, so each intrinsic query reuses it instead of allocating.
        val INSTANCE =
            MaxIntrinsicHeightRef()
    }
}
