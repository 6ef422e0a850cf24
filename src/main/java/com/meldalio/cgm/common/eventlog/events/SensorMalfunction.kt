/*
 * Singleton CGM event of type SensorMalfunction, registered by CgmEvents through the sealed
 * hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object SensorMalfunction : CgmEvent("SensorMalfunction")
