package com.meldalio.cgm.common.entity.cgm

/**
 * "<type>/<serial number>/measurement/<time offset>", as CgmIdProvider builds it.
 */
data class CgmMeasurementId(val value: String)
