/*
 * ImageView helpers: set an image and show the view, or hide it when the resource is null, and
 * tint by colour resource.
 */
package com.meldalio.logbook.common.extension.android

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

fun ImageView.setImageOrHide(@DrawableRes imageResource: Int?) {
    imageResource?.let { setImageResource(it) }
    isVisible = imageResource != null
}

fun ImageView.tint(@ColorRes tintColor: Int) {
    imageTintList = ColorStateList.valueOf(context.getColor(tintColor))
}
