package com.meldalio.resources.tools

/**
 * Converts between density-independent, scaled and physical pixels with the display's densities.
 */
interface PixelConverter {
    /** Physical pixels per dp. */
    val density: Float

    /** Physical pixels per sp; includes the user's font scale. */
    val scaledDensity: Float

    fun convertDpToPixel(dp: Dp): Px = Px(dp.value * density)

    fun convertSpToPixel(sp: Sp): Px = Px(sp.value * scaledDensity)

    fun convertSpToDp(sp: Sp): Dp = Dp(sp.value * scaledDensity / density)

    fun convertPixelToSp(px: Px): Sp = Sp(px.value / scaledDensity)
}
