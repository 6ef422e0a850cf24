/*
 * Applies an Icon to an ImageTileView: it removes the background, shows a mutated copy of the icon
 * so tinting it leaves other users untouched, and sets the activated flag.
 */
@file:JvmName("ImageTileViewKt")

package com.meldalio.logbook.ui.component.tile

import android.content.res.ColorStateList

fun ImageTileData.Icon.applyToView(view: ImageTileView) {
    view.setImageBackground(0)
    view.context.getDrawable(iconResourceId)?.mutate()?.let {
        tintColor?.let { tintColor -> it.setTintList(ColorStateList.valueOf(tintColor)) }
        view.imageView.setImageDrawable(it)
    }
    view.imageView.isActivated = activated
}
