package com.meldalio.dawn.registry.generated.context

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

@PublishedApi
internal val AppleHealthImportV1EncodedDataSerializer: EncodedDataSerializer<AppleHealthImport> = KotlinxJsonEncodedDataSerializer(
  type = AppleHealthImport::class,
  code = EncodedTypeCode(666),
  version = EncodedTypeVersion(1),
  serializer = AppleHealthImportV1KSerializer,
)
