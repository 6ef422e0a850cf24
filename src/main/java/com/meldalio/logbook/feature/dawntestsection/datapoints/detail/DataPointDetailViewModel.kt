package com.meldalio.logbook.feature.dawntestsection.datapoints.detail

import com.meldalio.dawn.integrity.DawnIntegrityException

/**
 * Yields three lines, e.g. "DAWN Integrity Error", "errorType: <stage name>", "dataPointID: <id>".
 */
fun DawnIntegrityException.toDiagnostic(): String =
    "DAWN Integrity Error\n" +
            "errorType: ${corruptionStage.name}\n" +
            "dataPointID: $dataPointId"
