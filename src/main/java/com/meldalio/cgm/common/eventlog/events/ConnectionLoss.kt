/*
 * Singleton CGM event of type ConnectionLoss, registered by CgmEvents through the sealed
 * hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object ConnectionLoss : CgmEvent("ConnectionLoss")
