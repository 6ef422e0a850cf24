/*
 * Pairs a tag identifier string with one of the fixed meal categories.
 */
package com.meldalio.cgm.common.datastore.api.logentry

data class MealTag(
    val id: String,
    val type: MealTagType
)
