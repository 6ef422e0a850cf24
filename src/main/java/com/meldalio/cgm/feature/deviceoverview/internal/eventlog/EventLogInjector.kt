/*
 * Declares one method that receives an EventLogFragment to inject.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.eventlog

interface EventLogInjector {
    fun inject(fragment: EventLogFragment)
}
