/*
 * Builds an inverted copy of a labeled tile by swapping text and background colors on the wrapped
 * tile where it carries such colors.
 */
@file:JvmName("SectionHeaderViewHolderKt")

package com.meldalio.logbook.feature.home.ui.logentrylist.viewholder

import com.meldalio.logbook.common.logentrytile.labeled.swapTextAndBackgroundColors
import com.meldalio.logbook.ui.component.tile.LabeledTile
import com.meldalio.logbook.ui.component.tile.Tile

fun LabeledTile<Tile>.invertColors() : LabeledTile<Tile> {
    // Image and Text tiles come back unchanged; because this when is an expression without else,
    // any new Tile subtype must be handled here.
    val invertedTile = when (val tile = tile) {
        is Tile.Simple -> tile.copy(tileData = tile.tileData.swapTextAndBackgroundColors())
        is Tile.DoubleDecker -> tile.copy(tileData = tile.tileData.swapTextAndBackgroundColors())
        is Tile.DoubleDeckerImage -> tile.copy(tileData = tile.tileData.swapTextAndBackgroundColors())
        is Tile.Image -> tile
        is Tile.Text -> tile
    }
    // Only the tile field is replaced in the returned copy.
    return copy(tile = invertedTile)
}
