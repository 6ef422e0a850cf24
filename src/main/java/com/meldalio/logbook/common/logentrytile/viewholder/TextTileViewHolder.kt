/*
 * Shows a text tile in a list row by writing the tile's text into the root view's text, with
 * nothing else to set.
 */
package com.meldalio.logbook.common.logentrytile.viewholder

import com.meldalio.logbook.common.logentrytile.databinding.MsltiTexttileViewholderBinding
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.resources.tools.Px

class TextTileViewHolder(
    private val binding: MsltiTexttileViewholderBinding,
    px: Px? = null,
) : TileViewHolder<Tile.Text>(binding.root, px) {

    override fun bind(tile: Tile.Text) {
        binding.root.text = tile.text
    }
}
