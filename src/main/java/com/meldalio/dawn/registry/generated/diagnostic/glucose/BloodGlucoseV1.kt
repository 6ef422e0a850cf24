/*
 * Builds the version 1 BloodGlucose serializer by handing BloodGlucoseV1KSerializer to
 * KotlinxJsonEncodedDataSerializer; its code 102 must stay equal to the one
 * BloodGlucoseEncodedDataSerializer declares.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

internal val BloodGlucoseV1EncodedDataSerializer: EncodedDataSerializer<BloodGlucose> = KotlinxJsonEncodedDataSerializer(
	type = BloodGlucose::class,
	code = EncodedTypeCode(102),
	version = EncodedTypeVersion(1u),
	serializer = BloodGlucoseV1KSerializer,
)
