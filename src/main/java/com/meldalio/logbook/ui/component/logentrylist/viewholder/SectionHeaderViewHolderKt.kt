/*
 * Returns a copy of a labeled tile that keeps its label but swaps the text and background colors
 * of the inner tile's data. Image and Text tiles are passed through unchanged.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import com.meldalio.logbook.common.logentrytile.labeled.swapTextAndBackgroundColors
import com.meldalio.logbook.ui.component.tile.LabeledTile
import com.meldalio.logbook.ui.component.tile.Tile

fun LabeledTile<Tile>.invertColors(): LabeledTile<Tile> {
    // This when is used as an expression with no else branch, so a new Tile variant will not
    // compile until it is handled here.
    val invertedTile = when (val tile = tile) {
        is Tile.DoubleDecker -> {
            tile.copy(tile.tileData.swapTextAndBackgroundColors())
        }

        is Tile.DoubleDeckerImage -> {
            tile.copy(tile.tileData.swapTextAndBackgroundColors())
        }

        is Tile.Simple -> {
            tile.copy(tile.tileData.swapTextAndBackgroundColors())
        }

        is Tile.Image,
        is Tile.Text -> {
            tile
        }
    }
    return copy(label, invertedTile)
}
