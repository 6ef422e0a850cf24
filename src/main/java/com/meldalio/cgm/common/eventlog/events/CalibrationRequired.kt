/*
 * Singleton CGM event of type CalibrationRequired, registered by CgmEvents through the sealed
 * hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object CalibrationRequired : CgmEvent("CalibrationRequired")
