/*
 * Binds a double-decker tile into a list row by passing its tile data to the root view's set
 * extension, with margin and clicks left to the base holder.
 */
package com.meldalio.logbook.common.logentrytile.viewholder

import com.meldalio.logbook.common.logentrytile.databinding.MsltiDoubledeckertileViewholderBinding
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.logbook.ui.component.tile.set
import com.meldalio.resources.tools.Px

class DoubleDeckerTileViewHolder(
    private val binding: MsltiDoubledeckertileViewholderBinding,
    px: Px? = null,
) : TileViewHolder<Tile.DoubleDecker>(binding.root, px) {

    override fun bind(tile: Tile.DoubleDecker) {
        binding.root.set(tile.tileData)
    }
}
