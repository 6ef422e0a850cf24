package com.meldalio.logbook.integration.navigation

/**
 * Top and bottom inset sizes, plus whether the IME is showing.
 */
internal data class VerticalInsets(
    val top: Int,
    val bottom: Int,
    val isImeVisible: Boolean,
)
