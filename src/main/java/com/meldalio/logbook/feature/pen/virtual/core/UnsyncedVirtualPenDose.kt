/*
 * Holds one virtual pen dose's time, units and insulin type, any of which may be null.
 */
package com.meldalio.logbook.feature.pen.virtual.core

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import java.time.Instant

data class UnsyncedVirtualPenDose(
    val time: Instant?,
    val units: FixedPointNumber?,
    val insulinType: InsulinType?,
)
