/*
 * Wraps an event type string as an inline data point value.
 */
package com.meldalio.dawn.registry.generated.eventlog

import com.quanoto.rmf.dawn.datapoint.DataPointValue

@JvmInline
value class Event(val type: String) : DataPointValue {
    companion object
}
