package com.meldalio.cgm.common.entity.cgm

/**
 * "<type>/<serial number>/calibration/<local id>", as CgmIdProvider builds it.
 */
data class CgmCalibrationId(val value: String)
