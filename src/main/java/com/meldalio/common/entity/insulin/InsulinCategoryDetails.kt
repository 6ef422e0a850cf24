/*
 * Bundles an insulin category with its name string and icon drawable resources.
 */
package com.meldalio.common.entity.insulin

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class InsulinCategoryDetails(
    val insulinCategory: InsulinCategory,
    @StringRes val nameStringId: Int,
    @DrawableRes val iconDrawableRes: Int
)
