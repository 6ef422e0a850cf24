/*
 * Combines type code 102, version 1 and BloodGlucoseV1KSerializer into the serializer that
 * BloodGlucoseEncodedDataSerializer uses for every write and every version 1 read.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

public val BloodGlucoseV1EncodedDataSerializer: EncodedDataSerializer<BloodGlucose> = KotlinxJsonEncodedDataSerializer(
    BloodGlucose::class,
    EncodedTypeCode(102),
    EncodedTypeVersion(1u),
    BloodGlucoseV1KSerializer
)
