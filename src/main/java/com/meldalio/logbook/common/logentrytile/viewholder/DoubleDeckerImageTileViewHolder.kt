/*
 * Shows a double-decker image tile in a list row, handing the tile's data to the root view's set
 * extension, while the base holder supplies the margin and click handling.
 */
package com.meldalio.logbook.common.logentrytile.viewholder

import com.meldalio.logbook.common.logentrytile.databinding.MsltiDoubledeckerImagetileViewholderBinding
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.logbook.ui.component.tile.set
import com.meldalio.resources.tools.Px

class DoubleDeckerImageTileViewHolder(
    private val binding: MsltiDoubledeckerImagetileViewholderBinding,
    px: Px? = null,
) : TileViewHolder<Tile.DoubleDeckerImage>(binding.root, px) {

    override fun bind(tile: Tile.DoubleDeckerImage) {
        binding.root.set(tile.tileData)
    }
}
