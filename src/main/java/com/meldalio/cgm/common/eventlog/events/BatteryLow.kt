/*
 * Singleton CGM event of type BatteryLow, registered by CgmEvents through the sealed hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object BatteryLow : CgmEvent("BatteryLow")
