/*
 * Singleton CGM event of type Hypo, registered by CgmEvents through the sealed hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object Hypo : CgmEvent("Hypo")
