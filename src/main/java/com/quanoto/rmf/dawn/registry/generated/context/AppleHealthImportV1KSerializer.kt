package com.quanoto.rmf.dawn.registry.generated.context

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** [KSerializer] for types serialized with the [TypeCodec] for [AppleHealthImport]. */
object AppleHealthImportV1KSerializer : KSerializer<AppleHealthImport> {
  // Everything here is exactly the same as the delegate.
  override val descriptor: SerialDescriptor = String.serializer().descriptor

  /**
   * Reads a bare string, matching the String descriptor above.
   */
  override fun deserialize(decoder: Decoder): AppleHealthImport {
    val string = decoder.decodeString()
    return AppleHealthImport(string)
  }

  /**
   * Only the identifier is written, so the encoded form is the same as for a plain String.
   */
  override fun serialize(encoder: Encoder, value: AppleHealthImport) {
    encoder.encodeString(value.bundleIdentifier)
  }
}
