/*
 * Builds an Android view for each kind of tile. The view class is chosen by the tile's subtype,
 * and the view gets the tile's data or text when that kind carries any.
 */
package com.meldalio.logbook.ui.component.tile

import android.content.Context
import android.view.View

fun Tile.toView(context: Context): View =
    when (this) {
        is Tile.Simple ->
            SimpleTileView(context).also { it.set(tileData) }
        is Tile.Image ->
            ImageTileView(context)
        is Tile.Text ->
            TextTileView(context).also { it.text = text }
        is Tile.DoubleDecker ->
            DoubleDeckerTileView(context).also { it.set(tileData) }
        is Tile.DoubleDeckerImage ->
            DoubleDeckerImageTileView(context).also { it.set(tileData) }
    }
