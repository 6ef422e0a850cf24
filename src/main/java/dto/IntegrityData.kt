/*
 * Wraps one string in a distinct type, serialized by IntegrityDataSerializer.
 */
package dto

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable(with = IntegrityDataSerializer::class)
@JvmInline
value class IntegrityData(val value: String)
