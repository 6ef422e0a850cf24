/*
 * Describes one settings row: an optional icon and tint, a label indent, label text and a click
 * action.
 */
package com.meldalio.cgm.common.settings.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CgmSettingsAdapterItem(
    @DrawableRes val icon: Int? = null,
    @ColorRes val iconTintColor: Int? = null,
    val hasLabelIndent: Boolean = true,
    @StringRes val label: Int,
    val onClick: () -> Unit,
)
