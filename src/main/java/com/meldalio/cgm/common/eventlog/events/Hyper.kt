/*
 * Singleton CGM event of type Hyper, registered by CgmEvents through the sealed hierarchy.
 */
package com.meldalio.cgm.common.eventlog.events

data object Hyper : CgmEvent("Hyper")
