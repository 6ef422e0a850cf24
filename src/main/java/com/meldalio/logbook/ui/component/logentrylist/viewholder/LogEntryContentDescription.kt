/*
 * Builds a row's accessibility text: the formatted time, then the non-empty descriptions of at
 * most the first three tiles, separated by commas.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.logbook.ui.component.tile.toTileContentDescription

private const val MAX_TILES_IN_CONTENT_DESCRIPTION = 3

fun buildContentDescription(formattedTime: String, tiles: List<Tile>): String {
    // The first three tiles are taken before filtering, so a blank description among them is
    // dropped and not replaced by the fourth tile's.
    val listOfDescriptions =
        tiles.take(MAX_TILES_IN_CONTENT_DESCRIPTION)
            .mapNotNull {
                it.toTileContentDescription().ifEmpty { null }
            }

    val tilesDescription = listOfDescriptions.joinToString(separator = ", ")

    return when {
        tilesDescription.isNotEmpty() -> "$formattedTime, $tilesDescription"
        else -> formattedTime
    }
}
