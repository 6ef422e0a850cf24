/*
 * Singleton CGM event of type CalibrationRecommended, registered by CgmEvents through the sealed
 * hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object CalibrationRecommended : CgmEvent("CalibrationRecommended")
