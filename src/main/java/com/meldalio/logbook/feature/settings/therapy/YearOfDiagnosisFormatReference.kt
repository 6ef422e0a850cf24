/*
 * Hands back formatter's format as a function reference bound to that instance.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.time.YearFormatter

@Suppress("FunctionName")
internal fun YearOfDiagnosisFormatReference(
    formatter: YearFormatter
) = formatter::format
