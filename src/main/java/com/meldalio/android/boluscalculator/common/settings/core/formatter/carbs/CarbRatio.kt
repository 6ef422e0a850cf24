/*
 * Holds one carbohydrate unit's id, singular and plural display names, short label and default
 * grams per unit.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs

import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit

data class CarbRatio(
    val id: CarbsUnit,
    val singularName: String,
    val pluralName: String,
    val unit: String,
    val defaultGramsPerUnit: Int,
)
