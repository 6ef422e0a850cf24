/*
 * Pairs a blood-glucose upsert with an optional context-tag upsert, which may be null.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport.dawn

import com.quanoto.rmf.dawn.UpsertDataPoint

data class BloodGlucoseWithOptionalTagDataPoint(
    val bloodGlucose: UpsertDataPoint<*>,
    val contextTag: UpsertDataPoint<*>?
)
