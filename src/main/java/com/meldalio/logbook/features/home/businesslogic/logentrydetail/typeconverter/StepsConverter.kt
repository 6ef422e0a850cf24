/*
 * Formats a step count with the locale's number format, so 12345 may show grouped, as 12,345 in an
 * English locale, and keeps the verifier name.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat
import javax.inject.Inject

class StepsConverter @Inject constructor(private val resourceProvider: ResourceProvider) {
    fun toStepsDetailValue(stepsCount: Int, verifiedBy: String?): LogEntryDetailValue =
        LogEntryDetailValue.Steps(NumberFormat.getInstance(resourceProvider.locale).format(stepsCount), verifiedBy)
}
