/*
 * Bundles the resource ids and arrow rotation the status view needs for one current value; Utils
 * resolves them with a Context.
 */
package com.meldalio.cgm.feature.status.statusupdater

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class CurrentValueRes(
    @StringRes val headerStringRes: Int,
    @ColorRes val valueColorRes: Int,
    @ColorRes val unitColorRes: Int,
    @StringRes val arrowContentDescriptionRes: Int,
    @ArrowDirection val arrowRotation: Int
)
