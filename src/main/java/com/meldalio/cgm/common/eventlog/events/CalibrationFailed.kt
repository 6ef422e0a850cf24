/*
 * Singleton CGM event of type CalibrationFailed, registered by CgmEvents through the sealed
 * hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object CalibrationFailed : CgmEvent("CalibrationFailed")
