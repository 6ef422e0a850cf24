package com.quanoto.rmf.dawn.registry.generated.eventlog

import datamodel.DataPoint3
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Inline wrapper around one event type string; serializes as that string.
 */
@Serializable
@JvmInline
value class Event(val type: String) : DataPoint3
