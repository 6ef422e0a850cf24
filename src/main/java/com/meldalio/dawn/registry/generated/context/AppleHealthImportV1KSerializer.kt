/*
 * Encodes AppleHealthImport as a plain string. The descriptor is borrowed from the String
 * serializer, and each direction moves only bundleIdentifier, so the output cannot be told apart
 * from an ordinary string.
 */
package com.meldalio.dawn.registry.generated.context

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AppleHealthImportV1KSerializer: KSerializer<AppleHealthImport> {
  override val descriptor: SerialDescriptor = String.serializer().descriptor

  override fun deserialize(decoder: Decoder): AppleHealthImport {
    return AppleHealthImport(decoder.decodeString())
  }

  override fun serialize(encoder: Encoder, value: AppleHealthImport) {
    encoder.encodeString(value.bundleIdentifier)
  }
}
