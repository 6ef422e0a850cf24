/*
 * Bundles imported records of any type T with merged and skipped counts, unit and source details.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport

data class ImportedData<T>(
    val data: List<T>,
    val merged: Int,
    val skipped: Int,
    val lastSequenceNumber: Int?,
    val isMmolPerLiter: Boolean,
    val sourceType: String?,
)
