/*
 * Groups a title, a description and a lint-checked drawable resource ID into one value.
 */
package com.meldalio.cgm.feature.pattern.android.onboarding

import androidx.annotation.DrawableRes

data class PageBindingResources(
    val title: String,
    val description: String,
    @param:DrawableRes val image: Int,
)
