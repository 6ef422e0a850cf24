/*
 * One dose row per pen sequence number. Order defaults to 0, and the insert trigger replaces that
 * with the next number. The boolean flags record battery and error states for the dose.
 */
package com.meldalio.logbook.feature.pen.virtual.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.meldalio.common.entity.insulin.InsulinInfo
import com.meldalio.datatype.number.FixedPointNumber
import java.time.OffsetDateTime

/**
 * Because the index is unique, no two rows may hold the same order value.
 */
@Entity(
    indices = [Index("order", unique = true)]
)
data class VirtualRickyPenCapInsulinDose(
    @PrimaryKey
    @ColumnInfo(name = "sequence_number")
    val sequenceNumber: Int,
    val order: Long = 0,
    val time: OffsetDateTime?,
    val amount: FixedPointNumber?,
    @Embedded
    val insulinInfo: InsulinInfo?,
    val batteryLow: Boolean,
    val baseTimeError: Boolean,
    val injectedUnitsError: Boolean,
    val vendorMedicationError: Boolean
)
