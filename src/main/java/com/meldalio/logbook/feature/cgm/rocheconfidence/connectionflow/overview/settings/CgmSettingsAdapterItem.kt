/*
 * Describes one settings row: an icon drawable with an optional colour tint, a label string
 * resource, and the click action.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.settings

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class CgmSettingsAdapterItem(
    @DrawableRes val icon: Int,
    @ColorInt val iconTintColor: Int? = null,
    @StringRes val label: Int,
    val onClick: () -> Unit,
)
