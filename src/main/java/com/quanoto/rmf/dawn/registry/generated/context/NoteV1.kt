package com.quanoto.rmf.dawn.registry.generated.context

import codec.EncodedSerializer
import app.serialization.TypeCodec

/**
 * NoteEncodedDataSerializer delegates version 1 here, so both must share code 644.
 */
public val NoteV1EncodedDataSerializer: EncodedSerializer<Note> = TypeCodec(
  kClass = Note::class,
  code = 644u,
  kSerializer = NoteV1KSerializer,
)
