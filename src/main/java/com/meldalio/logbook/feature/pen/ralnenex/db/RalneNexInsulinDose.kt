/*
 * Describes one stored insulin dose row: an id the database picks when zero, a wall-clock time, a
 * seconds counter, an optional amount, optional embedded insulin columns and status flags, plus an
 * extension mapping the insulin info to a type or null.
 */
package com.meldalio.logbook.feature.pen.ralnenex.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.meldalio.common.entity.insulin.InsulinInfo
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.common.entity.insulin.toInsulinType
import com.meldalio.datatype.number.FixedPointNumber
import java.time.OffsetDateTime

@Entity
data class RalneNexInsulinDose(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val time: OffsetDateTime,
    @ColumnInfo(name = "rtc_seconds") val rtcSeconds: Int,
    val amount: FixedPointNumber?,
    @Embedded val insulinInfo: InsulinInfo?,
    @ColumnInfo(name = "pen_status") val penStatusFlags: Int
)

val RalneNexInsulinDose.insulinType: InsulinType?
    get() = insulinInfo?.toInsulinType()
