/*
 * Turns logbook labeled tile values into UI labeled tiles, one per input and in the same order.
 * Each tile is built by the converter's toTile, and its size dimension is chosen from TileSize.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.ui.component.tile.Tile

fun TileValueConverter.toLabeledTiles(
    labeledTileValueList: List<LabeledTile>,
    tileSize: TileSize = TileSize.Regular,
    callback: ((TileValue) -> Unit)? = null,
): List<com.meldalio.logbook.ui.component.tile.LabeledTile<Tile>> {
    // When callback is null, every tile gets a null onClick. Otherwise each click calls callback
    // with that tile's own tileValue, because the inner it still refers to the current list
    // element.
    return labeledTileValueList.map { labeledTileValue ->
        labeledTileValue.let {
            // This name is fully qualified because the imported logbook LabeledTile has the same
            // simple name.
            com.meldalio.logbook.ui.component.tile.LabeledTile(
                label = it.label,
                tile = toTile(
                    tileValue = it.tileValue,
                    onClick = callback?.let { callback -> { callback.invoke(it.tileValue) } }
                ),
                size = when (tileSize) {
                    TileSize.Regular -> com.meldalio.logbook.ui.component.tile.R.dimen.msti_tile_size
                    TileSize.Big -> com.meldalio.logbook.ui.component.tile.R.dimen.msti_big_tile_size
                }
            )
        }
    }
}
