package com.meldalio.cgm.common.entity.cgm

/**
 * "<type>/<serial number>/communicationInterval/<time offset>", as CgmIdProvider builds it.
 */
data class CgmCommunicationIntervalId(val value: String)
