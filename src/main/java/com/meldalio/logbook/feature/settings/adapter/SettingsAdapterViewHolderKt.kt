/*
 * Extends ImageView so a settings row can show an optional icon, hiding the view when there is
 * none and tinting it otherwise.
 */
@file:JvmName("SettingsAdapterViewHolderKt")

package com.meldalio.logbook.feature.settings.adapter

import android.widget.ImageView
import com.meldalio.logbook.common.extension.android.setImageOrHide
import com.meldalio.logbook.common.extension.android.tint

fun ImageView.apply(icon: SettingsAdapterItem.Icon?) {
    setImageOrHide(icon?.icon)
    icon?.let {
        tint(it.tint)
    }
}
