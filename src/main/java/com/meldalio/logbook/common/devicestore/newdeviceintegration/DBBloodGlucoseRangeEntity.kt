/*
 * A glucose target range kept as two plain numbers plus the unit they are in, with fixed column
 * names.
 */
package com.meldalio.logbook.common.devicestore.newdeviceintegration

import androidx.room.ColumnInfo
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

data class DBBloodGlucoseRangeEntity(
    @ColumnInfo(name = "bgm_target_range_low")
    val bgmTargetRangeLow: Double,
    @ColumnInfo(name = "bgm_target_range_high")
    val bgmTargetRangeHigh: Double,
    val bgmTargetConcentration: GlucoseConcentrationUnit
)
