/*
 * Converts a local five-step size scale, XS through XL, to and from the theme's ButtonSize one to
 * one by name.
 */
package com.meldalio.ui.base.component.shared

import app.ui.theme2.ButtonSize

enum class MeldaLioComponentSize {
    XS,
    S,
    M,
    L,
    XL,
}

/**
 * Each size maps to the ButtonSize of the same name, with none merged, clamped or defaulted.
 */
fun MeldaLioComponentSize.toJelloSize(): ButtonSize = when (this) {
    MeldaLioComponentSize.XS -> ButtonSize.XS
    MeldaLioComponentSize.S -> ButtonSize.S
    MeldaLioComponentSize.M -> ButtonSize.M
    MeldaLioComponentSize.L -> ButtonSize.L
    MeldaLioComponentSize.XL -> ButtonSize.XL
}

fun ButtonSize.toMeldaLioComponentSize(): MeldaLioComponentSize = when (this) {
    ButtonSize.XS -> MeldaLioComponentSize.XS
    ButtonSize.S -> MeldaLioComponentSize.S
    ButtonSize.M -> MeldaLioComponentSize.M
    ButtonSize.L -> MeldaLioComponentSize.L
    ButtonSize.XL -> MeldaLioComponentSize.XL
}
