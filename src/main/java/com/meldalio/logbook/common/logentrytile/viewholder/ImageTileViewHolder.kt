/*
 * Binds an image tile in a list row and picks how to draw it from the kind of image data the tile
 * carries. Icons are applied straight to the root view, while photos get a rounded background and
 * are fetched from their URI through the authorized loader.
 */
package com.meldalio.logbook.common.logentrytile.viewholder

import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.common.logentrytile.databinding.MsltiImagetileViewholderBinding
import com.meldalio.logbook.ui.component.tile.ImageTileData
import com.meldalio.logbook.ui.component.tile.R
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.logbook.ui.component.tile.applyToView
import com.meldalio.resources.tools.Px

class ImageTileViewHolder(
    private val binding: MsltiImagetileViewholderBinding,
    private val imageLoader: AuthorizedImageLoader,
    px: Px? = null,
) : TileViewHolder<Tile.Image>(binding.root, px) {

    override fun bind(tile: Tile.Image) {
        when (val imageTileData = tile.imageTileData) {
            is ImageTileData.Icon -> imageTileData.applyToView(binding.root)
            is ImageTileData.Photo -> {
                // The rounded background is set before the load starts, so it is already in place
                // while the photo is fetched.
                binding.root.setImageBackground(
                    R.drawable.msti_rounded_corner_background, true
                )
                // The gray placeholder shows until the photo arrives; its id is taken from this
                // module's R, hence the full name, since the imported R belongs to the tile
                // component.
                imageLoader.loadInto(
                    imageTileData.uri,
                    binding.root.imageView,
                    ImageLoader.Configuration(
                        placeholderDrawableResId = com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_gray_square
                    )
                )
            }
        }
    }
}
