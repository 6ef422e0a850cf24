/*
 * One stateless event object; its constructor argument is its own name.
 */
package com.meldalio.cgm.common.eventlog.events

data object UrgentHypoAlarm: CgmEvent("UrgentHypoAlarm")
