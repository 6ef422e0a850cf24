/*
 * Wraps TestMessageV1KSerializer as a JSON encoded-data serializer for TestMessage with version 1
 * and type code 4. That is the same code TestMessageEncodedDataSerializer uses before routing
 * version 1 here.
 */
package com.meldalio.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage
import com.quanoto.rmf.dawn.registry.generated.debug.TestMessageV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

val TestMessageV1EncodedDataSerializer: EncodedDataSerializer<TestMessage> = KotlinxJsonEncodedDataSerializer(
	TestMessage::class,
	EncodedTypeCode(4),
	EncodedTypeVersion(1u),
	TestMessageV1KSerializer
)
