/*
 * Maps tile types to row layouts and back. The adapter's view type is the layout resource from
 * toLayoutRes, and createLabeledTileViewHolder inflates the matching binding for it, not yet
 * attached to the parent, and passes on the label colour.
 */
package com.meldalio.logbook.common.logentrytile.labeled

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.meldalio.logbook.common.logentrytile.R
import com.meldalio.logbook.common.logentrytile.databinding.MsltiLabeledDoubledeckertileViewholderBinding
import com.meldalio.logbook.common.logentrytile.databinding.MsltiLabeledSimpletileViewholderBinding
import com.meldalio.logbook.ui.component.tile.Tile

internal fun createLabeledTileViewHolder(
    @LayoutRes layoutRes: Int,
    inflater: LayoutInflater,
    parent: ViewGroup,
    labelColor: LabelColor = LabelColor.DEFAULT,
): LabeledTileViewHolder<Tile> {
    // The cast to the Tile-typed holder lets the adapter hold both kinds of row. It relies on each
    // layout being chosen from that tile's subtype, so a holder only gets the kind of tile it was
    // built for.
    return when (layoutRes) {
        R.layout.mslti_labeled_doubledeckertile_viewholder ->
            DoubleDeckerLabeledTileViewHolder(
                MsltiLabeledDoubledeckertileViewholderBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
                labelColor,
            )
        R.layout.mslti_labeled_simpletile_viewholder ->
            SimpleLabeledTileViewHolder(
                MsltiLabeledSimpletileViewholderBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
                labelColor,
            )
        else -> throw IllegalStateException("Unknown viewHolder $layoutRes")
    } as LabeledTileViewHolder<Tile>
}

/**
 * Other Tile subtypes have no layout here and throw.
 */
@LayoutRes
internal fun Tile.toLayoutRes(): Int = when (this) {
    is Tile.DoubleDecker -> R.layout.mslti_labeled_doubledeckertile_viewholder
    is Tile.Simple -> R.layout.mslti_labeled_simpletile_viewholder
    else -> throw IllegalStateException("Unsupported type $this")
}
