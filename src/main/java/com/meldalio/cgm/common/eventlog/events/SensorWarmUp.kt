/*
 * Singleton CGM event of type SensorWarmUp, registered by CgmEvents through the sealed hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object SensorWarmUp : CgmEvent("SensorWarmUp")
