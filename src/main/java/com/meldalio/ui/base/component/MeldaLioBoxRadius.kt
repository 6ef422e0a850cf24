package com.meldalio.ui.base.component

/**
 * Every entry must be mapped in both toJelloBoxRadius and toMeldaLioBoxRadius.
 */
public enum class MeldaLioBoxRadius {
    XS,
    S,
    None,
}
