/*
 * Bundles an insulin type with optional name string, color and penfill photo resource ids. Each id
 * is null when the type has none.
 */
package com.meldalio.common.entity.insulin

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class InsulinBrandDetails(
    val insulinBrand: InsulinType,
    @StringRes val nameStringId: Int?,
    @ColorRes val colorResId: Int?,
    @DrawableRes val penfillPhotoId: Int?
)
