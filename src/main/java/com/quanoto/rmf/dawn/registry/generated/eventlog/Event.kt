/*
 * Wraps one string as an event data point value, which serializes inline as that bare string.
 */
package com.quanoto.rmf.dawn.registry.generated.eventlog

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class Event(val type: String) : DataPointValue
