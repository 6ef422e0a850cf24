/*
 * Builds the version-1 JSON encoded-data serializer for Activity by passing
 * KotlinxJsonEncodedDataSerializer the Activity class, type code 146, version 1 and
 * ActivityV1KSerializer, which does the field-level encoding.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.ActivityV1EncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 146 and version 1u are the pair that identifies data written by this serializer.
 */
public val ActivityV1EncodedDataSerializer: EncodedDataSerializer<Activity> = KotlinxJsonEncodedDataSerializer(
    Activity::class,
    EncodedTypeCode(146),
    EncodedTypeVersion(1u),
    ActivityV1KSerializer
)
