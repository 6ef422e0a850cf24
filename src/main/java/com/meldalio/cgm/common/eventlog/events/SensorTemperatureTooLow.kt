/*
 * Singleton CGM event of type SensorTemperatureTooLow, registered by CgmEvents through the sealed
 * hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object SensorTemperatureTooLow : CgmEvent("SensorTemperatureTooLow")
