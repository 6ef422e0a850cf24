/*
 * Fragment helpers for plural strings from a Float amount: exactly 1.0 becomes quantity 1 and
 * anything else, including null, becomes 2, so 0.5 gives 2.
 */
package com.meldalio.android.boluscalculator.common.resources

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Fragment.getQuantityString(
    @StringRes stringId: Int,
    quantity: Float?,
    vararg arguments: Any,
): String = resources.getQuantityString(stringId, quantity.decideQuantityValue(), *arguments)

fun Fragment.getUnitsQuantityString(
    @StringRes stringId: Int,
    quantity: Float?,
) = getQuantityString(stringId, quantity, "", "")

fun Float?.decideQuantityValue() = if (this == 1.0f) 1 else 2
