/*
 * Places rowState in the given layout scope, with cardMaxWidthDp choosing both the helper and
 * where boxEnum, negated or not, is passed.
 */
package app.ui.compose

import u2.l1_2
import androidx.compose.ui.layout.Placeable

class CardCallback(
    val rowState: Placeable,
    val boxEnum: Int,
    val cardMaxWidthDp: Int,
) : Function1<l1_2, Unit> {
    override fun invoke(layoutScope: l1_2) {
        // Example: with boxEnum 8, value 0 passes (0, -8) to l, value 1 passes (-8, 0) to l, and
        // any other value passes (8, 0) to p.
        when (cardMaxWidthDp) {
            0 -> l1_2.l(layoutScope, rowState, 0, -boxEnum)
            1 -> l1_2.l(layoutScope, rowState, -boxEnum, 0)
            else -> l1_2.p(layoutScope, rowState, boxEnum, 0)
        }
    }

}
