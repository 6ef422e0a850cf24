/*
 * Singleton CGM event of type SessionEndedFault, registered by CgmEvents through the sealed
 * hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object SessionEndedFault : CgmEvent("SessionEndedFault")
