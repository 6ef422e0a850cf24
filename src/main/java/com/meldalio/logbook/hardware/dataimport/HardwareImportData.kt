/*
 * Immutable record for one glucose reading from a meter, with its source identifiers, unit flag
 * and time offset in minutes.
 */
package com.meldalio.logbook.hardware.dataimport

import java.util.Date

class HardwareImportData(
        val date: Date,
        val glucoseValue: Float,
        val sequenceNumber: Int,
        val sourceType: String,
        val isMmolPerLiter: Boolean,
        val sourceMacAddress: String,
        val timeOffsetValue: Int,
        val sourceSerialNumber: String)
