/*
 * Shows a list of Tile models in a RecyclerView, choosing one of five view holders per tile
 * subtype. getItemViewType returns a layout resource id for each subtype and onCreateViewHolder
 * switches on those same ids to inflate the matching binding, so the two must change together.
 * submitList swaps the whole list and triggers a full rebind; each bind sets the tile content, the
 * shared click callback and an accessibility description.
 */
package com.meldalio.logbook.common.logentrytile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentrytile.databinding.MsltiDoubledeckerImagetileViewholderBinding
import com.meldalio.logbook.common.logentrytile.databinding.MsltiDoubledeckertileViewholderBinding
import com.meldalio.logbook.common.logentrytile.databinding.MsltiImagetileViewholderBinding
import com.meldalio.logbook.common.logentrytile.databinding.MsltiSimpletileViewholderBinding
import com.meldalio.logbook.common.logentrytile.databinding.MsltiTexttileViewholderBinding
import com.meldalio.logbook.common.logentrytile.viewholder.DoubleDeckerImageTileViewHolder
import com.meldalio.logbook.common.logentrytile.viewholder.DoubleDeckerTileViewHolder
import com.meldalio.logbook.common.logentrytile.viewholder.ImageTileViewHolder
import com.meldalio.logbook.common.logentrytile.viewholder.SimpleTileViewHolder
import com.meldalio.logbook.common.logentrytile.viewholder.TextTileViewHolder
import com.meldalio.logbook.common.logentrytile.viewholder.TileViewHolder
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.logbook.ui.component.tile.resizeDimensionsWithLinearScaling
import com.meldalio.logbook.ui.component.tile.toTileContentDescription
import com.meldalio.resources.tools.Px


/**
 * tileRightMargin is forwarded to every holder; event is one callback handed to every holder on
 * each bind, null included.
 */
class TileAdapter(
    private val imageLoader: AuthorizedImageLoader,
    private val tileRightMargin: Px? = null,
    val event: (() -> Unit)? = null,
) : RecyclerView.Adapter<TileViewHolder<Tile>>() {

    private var items: List<Tile> = emptyList()

    init {
        // Stable ids come from Tile.id, so ids within one submitted list need to be unique for
        // RecyclerView to track items correctly.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id

    /**
     * The when covers every Tile subtype without an else, so adding a subtype fails compilation
     * until a layout is chosen here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Tile.DoubleDecker -> R.layout.mslti_doubledeckertile_viewholder
        is Tile.DoubleDeckerImage -> R.layout.mslti_doubledecker_imagetile_viewholder
        is Tile.Image -> R.layout.mslti_imagetile_viewholder
        is Tile.Simple -> R.layout.mslti_simpletile_viewholder
        is Tile.Text -> R.layout.mslti_texttile_viewholder
    }

    /**
     * Replaces the list wholesale with no diffing; notifyDataSetChanged rebinds every visible
     * item.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(tiles: List<Tile>) {
        items = tiles
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TileViewHolder<Tile>, position: Int) {
        // The click listener and content description are set on every bind because holders are
        // recycled across positions and would otherwise keep another tile's values.
        holder.bind(items[position])
        holder.bindClickListener(event)
        holder.itemView.contentDescription = items[position].toTileContentDescription()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder<Tile> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType; any other value reaches error, which throws
        // IllegalStateException.
        val viewHolder: TileViewHolder<*> = when (viewType) {
            R.layout.mslti_doubledeckertile_viewholder -> DoubleDeckerTileViewHolder(
                MsltiDoubledeckertileViewholderBinding.inflate(layoutInflater, parent, false),
                tileRightMargin
            )

            R.layout.mslti_doubledecker_imagetile_viewholder -> DoubleDeckerImageTileViewHolder(
                MsltiDoubledeckerImagetileViewholderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                tileRightMargin
            )

            // Only the image holder needs the authorized image loader.
            R.layout.mslti_imagetile_viewholder -> ImageTileViewHolder(
                MsltiImagetileViewholderBinding.inflate(layoutInflater, parent, false),
                imageLoader,
                tileRightMargin
            )

            R.layout.mslti_simpletile_viewholder -> SimpleTileViewHolder(
                MsltiSimpletileViewholderBinding.inflate(layoutInflater, parent, false),
                tileRightMargin
            )

            R.layout.mslti_texttile_viewholder -> TextTileViewHolder(
                MsltiTexttileViewholderBinding.inflate(layoutInflater, parent, false),
                tileRightMargin
            )

            else -> error("Invalid viewType")
        }
        // Every holder is resized to the same square, width and height both taken from
        // msti_tile_size through resizeDimensionsWithLinearScaling.
        val tileSize = com.meldalio.logbook.ui.component.tile.R.dimen.msti_tile_size
        viewHolder.itemView.resizeDimensionsWithLinearScaling(tileSize, tileSize)
        // Holders are typed to specific Tile subtypes; the cast holds only while getItemViewType
        // and this when pair each layout with the holder for that same subtype.
        @Suppress("UNCHECKED_CAST")
        return viewHolder as TileViewHolder<Tile>
    }
}
