/*
 * Singleton CGM event of type SensorTemperatureTooHigh, registered by CgmEvents through the sealed
 * hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object SensorTemperatureTooHigh : CgmEvent("SensorTemperatureTooHigh")
