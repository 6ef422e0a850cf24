/*
 * Lists the tag categories a pattern can carry. Each constant pairs a display string resource with
 * a background color resource, so UI code can label and color a tag from the enum alone.
 */
package com.meldalio.cgm.feature.pattern.android.data

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.meldalio.cgm.common.strings.R

enum class PatternTag(
    @StringRes val textResId: Int,
    @ColorRes val backgroundColorResId: Int,
) {

    ACTIVITY(
        textResId = R.string.CGM_activity,
        backgroundColorResId = com.meldalio.resources.colors.R.color.myactivity_70
    ),
    NUTRITION(
        textResId = R.string.CGM_nutrition,
        backgroundColorResId = com.meldalio.resources.colors.R.color.mycarbs_70
    ),
    INSULIN(
        textResId = R.string.CGM_insulin,
        backgroundColorResId = com.meldalio.resources.colors.R.color.mybolus_85
    )
}
