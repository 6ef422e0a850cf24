/*
 * Adds an extension that reports whether a pattern's code is in the nutrition-insulin code set.
 */
@file:JvmName("PatternKt")

package com.meldalio.cgm.feature.pattern.core.repository.data

import com.meldalio.cgm.common.pattern.api.PatternCode

internal fun Pattern.isNutritionInsulinPattern(): Boolean =
    PatternCode.NUTRITION_INSULIN_PATTERN_CODES.contains(code)
