package data.source

import datamodel.DataPoint
import sync.ConflictReason

/**
 * There is a [Conflict] on [clientDataPoint],
 * [reason] explains the underlying reason
 * [backendDataPoint] contains the conflicting data point from the backend
 */
data class Conflict(
    val clientDataPoint: DataPoint,
    val backendDataPoint: DataPoint?,
    val reason: ConflictReason
) : ErrorMarker
