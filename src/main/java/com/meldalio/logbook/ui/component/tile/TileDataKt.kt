/*
 * Copies TileData fields onto a tile's subviews and builds the matching view for each Tile
 * variant.
 */
@file:JvmName("TileDataKt")

package com.meldalio.logbook.ui.component.tile

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible

fun TileData.applyToView(
    topTextView: TextView,
    bottomTextView: TextView,
    backgroundImageView: ImageView,
    verifiedImageView: ImageView,
    root: View
) {
    topTextView.text = topText
    bottomTextView.text = bottomText
    backgroundImageView.setImageResource(backgroundDrawableResource)
    // SRC_ATOP tints only the drawable's opaque pixels with backgroundColor, keeping its shape.
    // The verified badge's background gets the same tint.
    backgroundImageView.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP)
    verifiedImageView.background.setColorFilter(
        PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP)
    )
    verifiedImageView.isVisible = showVerified
    // Setting a listener also makes root clickable, so with no action root is explicitly made
    // non-clickable.
    if (clickAction != null) {
        root.setOnClickListener { clickAction.invoke() }
    } else {
        root.isClickable = false
    }
}

fun Tile.toView(context: Context): View {
    // Because when is used as an expression over the Tile subtypes, it must cover each one. Image
    // gets a bare view with no data applied.
    return when (this) {
        is Tile.DoubleDecker -> DoubleDeckerTileView(context).apply {
            // Inside apply, this is the new view, so this@toView is needed to reach the Tile's
            // data.
            setTileData(this@toView.tileData)
        }
        is Tile.Simple -> SimpleTileView(context).apply {
            setTileData(this@toView.tileData)
        }
        is Tile.Image -> ImageTileView(context)
        is Tile.Text -> TextTileView(context).apply {
            text = this@toView.text
        }
    }
}
