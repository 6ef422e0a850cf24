/*
 * Declares the version-1 encoded-data serializer for AppleHealthImport. It is a
 * KotlinxJsonEncodedDataSerializer tagged with type code 666 and version 1, and it uses
 * AppleHealthImportV1KSerializer for the payload.
 */
package com.meldalio.dawn.registry.generated.context

import com.meldalio.dawn.registry.generated.context.AppleHealthImport
import com.quanoto.rmf.dawn.registry.generated.context.AppleHealthImportV1EncodedDataSerializer
import com.meldalio.dawn.registry.generated.context.AppleHealthImportV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

@PublishedApi
internal val AppleHealthImportV1EncodedDataSerializer: EncodedDataSerializer<AppleHealthImport> = KotlinxJsonEncodedDataSerializer(
  type = AppleHealthImport::class,
  code = EncodedTypeCode(666),
  version = EncodedTypeVersion(1u),
  serializer = AppleHealthImportV1KSerializer,
)
