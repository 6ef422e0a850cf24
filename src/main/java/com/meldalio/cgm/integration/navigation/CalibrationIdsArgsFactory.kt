/*
 * This factory takes typed ids and builds CalibrationIdsArgs from their string forms. JvmName sets
 * the Java class name to CalibrationIdsArgsKt.
 */
@file:JvmName("CalibrationIdsArgsKt")

package com.meldalio.cgm.integration.navigation

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmId

fun CalibrationIdsArgs(
    calibrationIds: List<CgmCalibrationId>,
    cgmId: CgmId,
    comingFromNotification: Boolean,
): CalibrationIdsArgs {
    // These conversions reverse the calibrationIds and cgmId getters.
    return CalibrationIdsArgs(
        calibrationIdStrings = calibrationIds.map { it.value },
        cgmIdString = cgmId.uuid.toString(),
        comingFromNotification = comingFromNotification
    )
}
