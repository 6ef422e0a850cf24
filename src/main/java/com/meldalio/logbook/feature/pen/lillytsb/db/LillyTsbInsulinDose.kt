package com.meldalio.logbook.feature.pen.lillytsb.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.meldalio.datatype.number.FixedPointNumber
import java.time.OffsetDateTime

/**
 * The pen's sequence number is the key. A replaced row saved with order 0 gets a fresh order from
 * the trigger.
 */
@Entity(tableName = "LillyTsbInsulinDose")
data class LillyTsbInsulinDose(
    @PrimaryKey
    @ColumnInfo(name = "sequence_number")
    val sequenceNumber: Int,

    // the row order, used for insulin dose queries
    // the DB has a trigger to auto-increment the field
    // if it is not set before inserting
    val order: Long = 0,
    val time: OffsetDateTime?,

    val amount: FixedPointNumber?,
    @Embedded(prefix = "insulin_")
    val insulinInfo: InsulinInfo?,

    // errors
    val batteryLow: Boolean,
    val baseTimeError: Boolean,
    val injectedUnitsError: Boolean,
    val vendorMedicationError: Boolean,
)
