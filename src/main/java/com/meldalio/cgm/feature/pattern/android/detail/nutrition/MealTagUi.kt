/*
 * Pairs a meal tag type with whether it should be shown highlighted.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.cgm.common.datastore.api.logentry.MealTagType

data class MealTagUi(val type: MealTagType, val isHighlighted: Boolean)
