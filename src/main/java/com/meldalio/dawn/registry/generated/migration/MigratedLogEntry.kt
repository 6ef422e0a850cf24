/*
 * Wraps one log entry id string as an inline MetaValue.
 */
package com.meldalio.dawn.registry.generated.migration

import com.quanoto.rmf.dawn.datapoint.MetaValue

@JvmInline
public value class MigratedLogEntry(
    public val logEntryId: String
) : MetaValue {
    public companion object
}
