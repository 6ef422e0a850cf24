/*
 * Encodes a MigratedLogEntry as nothing but its logEntryId string, and rebuilds the entry from one
 * decoded string.
 */
package com.quanoto.rmf.dawn.registry.generated.migration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("RedundantVisibilityModifier")
public object MigratedLogEntryV1KSerializer : KSerializer<MigratedLogEntry> {
  /**
   * Reusing the plain String descriptor makes the entry encode as a bare string, not as a
   * structure with a named logEntryId element.
   */
  override val descriptor: SerialDescriptor = String.serializer().descriptor

  override fun serialize(encoder: Encoder, `value`: MigratedLogEntry) {
    encoder.encodeString(value.logEntryId)
  }

  override fun deserialize(decoder: Decoder): MigratedLogEntry {
    val logEntryIdValue = decoder.decodeString()
    return MigratedLogEntry(logEntryIdValue)
  }
}
