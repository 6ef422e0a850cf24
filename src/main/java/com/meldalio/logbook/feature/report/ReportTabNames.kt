/*
 * Holds the report tab title resource ids in display order, so list position equals tab index.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.common.strings.R

object ReportTabNames {
    val tabNamesResId = listOf(
        R.string.coachingAssessmentTherapyCGMTitle,
        R.string.logbook,
    )
}
