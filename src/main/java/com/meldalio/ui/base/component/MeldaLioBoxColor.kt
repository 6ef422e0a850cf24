package com.meldalio.ui.base.component

/**
 * Specifies the color to use on [MeldaLioBox].
 */
public enum class MeldaLioBoxColor { Base, Neutral, Alternative }
