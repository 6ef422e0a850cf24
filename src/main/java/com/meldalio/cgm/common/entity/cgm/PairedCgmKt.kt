/*
 * True when calibrationMode is FACTORY_WITH_OPTIONAL or FACTORY_WITHOUT_OPTIONAL; any other mode
 * gives false.
 */
@file:JvmName("PairedCgmKt")

package com.meldalio.cgm.common.entity.cgm

import com.meldalio.cgm.common.versioning.CalibrationMode

val PairedCgm.factoryCalibrated: Boolean
    get() = calibrationMode == CalibrationMode.FACTORY_WITH_OPTIONAL ||
        calibrationMode == CalibrationMode.FACTORY_WITHOUT_OPTIONAL
