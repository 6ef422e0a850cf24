package com.meldalio.logbook.features.home.ui.logentrydetail.viewholder

import android.content.res.ColorStateList
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * One tint covers every view state, resolved through this view's own context.
 */
fun ImageView.tint(@ColorRes tintColor: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, tintColor))
}
