/*
 * Holds the string tags that name the glucose limit line, target range line and target range
 * section layers.
 */
package com.meldalio.cgm.feature.pattern.android.detail.layout

internal object LimitLineTags {

    const val GLUCOSE_CONCENTRATION_LINES = "glucose_concentration_limit_line_tag"
    const val TARGET_RANGE_LINES = "target_range_lines_tag"
    const val TARGET_RANGE_SECTION = "target_range_section_tag"

}
