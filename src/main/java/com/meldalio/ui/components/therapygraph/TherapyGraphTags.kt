/*
 * Constant string tags that name shared therapy graph sections and line sets.
 */
package com.meldalio.ui.components.therapygraph

object TherapyGraphTags {
    const val TARGET_RANGE_SECTION = "target_section"
    const val ACTIVITY_SECTION = "activity_section"
    const val HOUR_LINES = "shared_hourlines"
    const val TARGET_RANGE_LINES = "target_lines"
}
