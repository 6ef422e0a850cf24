/*
 * Turns a pen dose into the database row type, with id left at 0 and the given insulin type
 * attached.
 */
@file:JvmName("RalneNexDoseKt")

package com.meldalio.logbook.feature.pen.ralnenex.core

import com.meldalio.common.entity.insulin.InsulinInfo
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDose

fun RalneNexDose.toRalneNexInsulinDose(insulinType: InsulinType) = RalneNexInsulinDose(
    id = 0,
    time = time,
    rtcSeconds = secondsSinceInternalClockStart,
    amount = if (units >= 0) FixedPointNumber.fromFloat(units) else null,
    insulinInfo = InsulinInfo(insulinType.apiInt, insulinType.insulinCategory),
    penStatusFlags = penStatus
)
