/*
 * Shows a list of labeled tiles that setItems replaces as a whole. Each item's tile subtype picks
 * its view type, and onCreateViewHolder turns that into the matching holder with the adapter-wide
 * label colour.
 */
package com.meldalio.logbook.common.logentrytile.labeled

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.ui.component.tile.LabeledTile
import com.meldalio.logbook.ui.component.tile.Tile

internal class LabeledTilesAdapter(
    private val hasLabelInBackgroundColor: Boolean = false,
) : RecyclerView.Adapter<LabeledTileViewHolder<Tile>>() {
    private val items = mutableListOf<LabeledTile<Tile>>()

    override fun getItemCount() = items.size

    /**
     * The view type is the layout resource itself, so it goes straight to
     * createLabeledTileViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return item.tile.toLayoutRes()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<LabeledTile<Tile>>) {
        // Copies the items into the adapter's own list, so later changes to the caller's list
        // don't show until setItems is called again; every row is then redrawn.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LabeledTileViewHolder<Tile>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabeledTileViewHolder<Tile> {
        val inflater = LayoutInflater.from(parent.context)
        return createLabeledTileViewHolder(
            layoutRes = viewType,
            inflater = inflater,
            parent = parent,
            labelColor = when {
                hasLabelInBackgroundColor -> LabelColor.BACKGROUND
                else -> LabelColor.DEFAULT
            },
        )
    }
}
