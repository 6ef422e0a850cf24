/*
 * Contract for turning activity tags and meal tags into drawable resource ids.
 */
package com.meldalio.logbook.common.tag

import androidx.annotation.DrawableRes

interface TagIconProvider {
    @DrawableRes
    fun mapActivityTagToIconResource(tag: ActivityTag): Int

    @DrawableRes
    fun mapMealTagToIconResource(tag: MealTag): Int
}
