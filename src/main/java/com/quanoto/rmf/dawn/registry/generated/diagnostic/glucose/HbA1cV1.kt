/*
 * Builds the version 1 encoder for HbA1c by giving KotlinxJsonEncodedDataSerializer the HbA1c
 * class, type code 110, version 1 and HbA1cV1KSerializer, which turns the value into its encoded
 * form.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.meldalio.dawn.registry.generated.diagnostic.glucose.HbA1cV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer


public val HbA1cV1EncodedDataSerializer : EncodedDataSerializer<HbA1c> = KotlinxJsonEncodedDataSerializer(
    HbA1c::class,
    EncodedTypeCode(110),
    EncodedTypeVersion(1u),
    HbA1cV1KSerializer
)
