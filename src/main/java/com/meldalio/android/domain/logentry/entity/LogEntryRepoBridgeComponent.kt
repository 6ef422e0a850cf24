/*
 * Exposes an EntityLogEntryConverter to components that use this bridge.
 */
package com.meldalio.android.domain.logentry.entity

interface LogEntryRepoBridgeComponent {
    val entityLogEntryConverter: EntityLogEntryConverter
}
