/*
 * Binds a simple tile and its upper and lower labels into one list row, with the same sizing and
 * label colouring as the double-decker holder.
 */
package com.meldalio.logbook.common.logentrytile.labeled

import androidx.core.view.isVisible
import com.meldalio.logbook.common.logentrytile.databinding.MsltiLabeledSimpletileViewholderBinding
import com.meldalio.logbook.ui.component.tile.LabeledTile
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.logbook.ui.component.tile.set
import com.meldalio.resources.colors.R

internal class SimpleLabeledTileViewHolder(
    private val binding: MsltiLabeledSimpletileViewholderBinding,
    private val labelColor: LabelColor = LabelColor.DEFAULT,
) : LabeledTileViewHolder<Tile.Simple>(binding) {

    override fun bind(labeled: LabeledTile<Tile.Simple>) = with(binding) {
        tile.set(labeled.tile.tileData)
        tile.applySize(labeled.size)
        // The lower label is hidden when its text is null or blank; the upper label's visibility
        // is not changed here.
        val (upperLabelText, lowerLabelText) = labeled.label
        upperLabel.text = upperLabelText
        lowerLabel.text = lowerLabelText
        lowerLabel.isVisible = !lowerLabelText.isNullOrBlank()

        // With BACKGROUND the labels match the tile's background colour; otherwise a fixed colour
        // resource is used.
        val labelColorInt = when (labelColor) {
            LabelColor.DEFAULT -> binding.root.context.getColor(R.color.mytwilight)
            LabelColor.BACKGROUND -> labeled.tile.tileData.backgroundColor
        }
        upperLabel.setTextColor(labelColorInt)
        lowerLabel.setTextColor(labelColorInt)
    }
}
