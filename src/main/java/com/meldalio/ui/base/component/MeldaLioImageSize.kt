/*
 * Fixed image heights in dp, from Small at 104 to XLarge at 264, applied by meldaLioImageModifier.
 */
package com.meldalio.ui.base.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class MeldaLioImageSize(
    val height: Dp
) {
    Small(height = 104.dp),
    Medium(height = 144.dp),
    Large(height = 200.dp),
    XLarge(height = 264.dp)
}
