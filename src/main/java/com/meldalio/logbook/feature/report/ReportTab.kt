/*
 * Lists the two report tabs, each tied to a title string resource.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.common.strings.R

enum class ReportTab(
    val nameResource: Int,
) {
    CGM(R.string.coachingAssessmentTherapyCGMTitle),
    Logbook(R.string.logbook)
}
