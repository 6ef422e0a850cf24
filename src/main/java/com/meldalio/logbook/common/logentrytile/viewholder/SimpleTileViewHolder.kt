/*
 * Binds a simple tile into a list row by giving its tile data to the root view's set extension,
 * with margin and clicks handled by the base holder.
 */
package com.meldalio.logbook.common.logentrytile.viewholder

import com.meldalio.logbook.common.logentrytile.databinding.MsltiSimpletileViewholderBinding
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.logbook.ui.component.tile.set
import com.meldalio.resources.tools.Px

class SimpleTileViewHolder(
    private val binding: MsltiSimpletileViewholderBinding,
    px: Px? = null,
) : TileViewHolder<Tile.Simple>(binding.root, px) {

    override fun bind(tile: Tile.Simple) {
        binding.root.set(tile.tileData)
    }
}
