package com.meldalio.logbook.integration.glucosebluetoothimport.dawn

import data.source.UpsertDataPoint

/**
 * Pairs a reading with its context tag; null means it has no tag.
 */
internal data class BloodGlucoseWithOptionalTagDataPoint(
    val bloodGlucose: UpsertDataPoint,
    val contextTag: UpsertDataPoint?
)
