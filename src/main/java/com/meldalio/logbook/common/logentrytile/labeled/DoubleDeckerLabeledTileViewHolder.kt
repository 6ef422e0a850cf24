/*
 * Binds a double-decker tile and its two text labels into one list row, sizing the tile and giving
 * both labels the same colour.
 */
package com.meldalio.logbook.common.logentrytile.labeled

import androidx.core.view.isVisible
import com.meldalio.logbook.common.logentrytile.databinding.MsltiLabeledDoubledeckertileViewholderBinding
import com.meldalio.logbook.ui.component.tile.LabeledTile
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.logbook.ui.component.tile.set
import com.meldalio.resources.colors.R

internal class DoubleDeckerLabeledTileViewHolder(
    private val binding: MsltiLabeledDoubledeckertileViewholderBinding,
    private val labelColor: LabelColor = LabelColor.DEFAULT,
) : LabeledTileViewHolder<Tile.DoubleDecker>(binding) {

    override fun bind(labeled: LabeledTile<Tile.DoubleDecker>) = with(binding) {
        tile.set(labeled.tile.tileData)
        tile.applySize(labeled.size)
        // The label splits into upper and lower text; only the lower one can be hidden, which
        // happens when it is null or blank.
        val (upperLabelText, lowerLabelText) = labeled.label
        upperLabel.text = upperLabelText
        lowerLabel.text = lowerLabelText
        lowerLabel.isVisible = !lowerLabelText.isNullOrBlank()

        // BACKGROUND gives the labels the tile's own background colour, while DEFAULT uses a fixed
        // colour resource.
        val labelColorInt = when (labelColor) {
            LabelColor.DEFAULT -> binding.root.context.getColor(R.color.mytwilight)
            LabelColor.BACKGROUND -> labeled.tile.tileData.backgroundColor
        }
        upperLabel.setTextColor(labelColorInt)
        lowerLabel.setTextColor(labelColorInt)
    }
}
