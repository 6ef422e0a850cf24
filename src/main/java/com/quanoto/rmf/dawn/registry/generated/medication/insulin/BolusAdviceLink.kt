/*
 * Wraps a data point id as an origin property, serialized inline as that id.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import datamodel.DataPointId
import datamodel.OriginProperty
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class BolusAdviceLink(override val dataPointId: DataPointId) : OriginProperty
