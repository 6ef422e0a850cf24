/*
 * Wraps one log entry id string as an inline value class that is an OriginProperty.
 */
package com.quanoto.rmf.dawn.registry.generated.migration

import datamodel.OriginProperty

@JvmInline
@Suppress("unused")
value class MigratedLogEntry (val logEntryId: String): OriginProperty {
    companion object
}
