/*
 * Singleton CGM event of type UrgentHypo, registered by CgmEvents through the sealed hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object UrgentHypo : CgmEvent("UrgentHypo")
