/*
 * Declares the views a tile layout exposes so that one binding routine can fill any layout. The
 * divider, top image and top text default to null for layouts that lack them.
 */
package com.meldalio.logbook.ui.component.tile

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Common elements for a tile of any structure.
 */
interface TileStructure {
    val root: View
    val badgeImageView: ImageView
    val dividerView: View?
        get() = null
    val backgroundImage: ImageView
    val foregroundImage: ImageView
    val topImage: ImageView?
        get() = null
    val topTextView: TextView?
        get() = null
    val bottomTextView: TextView
}
