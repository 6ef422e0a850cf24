package com.meldalio.ui.base.modifier

import androidx.compose.ui.Modifier

/**
 * Applies the [onConditionTrue] or [onConditionFalse] modifier depending on
 * whether the [condition] is met.
 */
fun Modifier.conditional(
    condition: Boolean,
    onConditionFalse: Modifier.() -> Modifier = { this },
    onConditionTrue: Modifier.() -> Modifier,
) = then(
    if (condition) {
        // Both branches build on a fresh Modifier that is then appended, so the lambdas never see
        // or replace the existing chain.
        onConditionTrue.invoke(Modifier)
    } else {
        onConditionFalse.invoke(Modifier)
    }
)
