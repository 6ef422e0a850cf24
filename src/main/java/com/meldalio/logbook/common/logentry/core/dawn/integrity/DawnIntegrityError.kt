/*
 * Holds one integrity error as plain strings, so it can be tracked, notified and rendered as
 * multi-line diagnostic text. from converts a DawnIntegrityException by taking the name of its
 * corruption stage and its data point id as text.
 */
package com.meldalio.logbook.common.logentry.core.dawn.integrity

import com.meldalio.dawn.integrity.DawnIntegrityException

data class DawnIntegrityError(
    val errorType: String,
    val dataPointId: String,
    val dataPointType: String?,
    val name: String = NAME,
) {
    companion object {
        const val NAME = "DAWN Integrity Error"
        internal const val UNREADABLE_NAME = "DAWN Unreadable Data Point"
        internal const val UNKNOWN_DATA_POINT_TYPE = "unknown"

        fun from(exception: DawnIntegrityException, dataPointType: String?): DawnIntegrityError =
            DawnIntegrityError(
                errorType = exception.corruptionStage.name,
                dataPointId = exception.dataPointId.toString(),
                dataPointType = dataPointType,
            )
    }

    fun toDiagnosticMessage(): String = buildString {
        appendLine(name)
        appendLine("errorType: $errorType")
        appendLine("dataPointID: $dataPointId")
        // A null dataPointType is shown as unknown, and this last line has no trailing newline.
        append("dataPointType: ${dataPointType ?: UNKNOWN_DATA_POINT_TYPE}")
    }
}
