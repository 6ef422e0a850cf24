/*
 * Wraps ActivityV1KSerializer in a KotlinxJsonEncodedDataSerializer for Activity, tagged with type
 * code 146 and version 1; the JvmName makes Java callers reach this value through class
 * ActivityV1Kt.
 */
@file:JvmName("ActivityV1Kt")

package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val ActivityV1EncodedDataSerializer: EncodedDataSerializer<Activity> =
    KotlinxJsonEncodedDataSerializer(
    Activity::class,
    EncodedTypeCode(146),
    EncodedTypeVersion(1u),
    ActivityV1KSerializer
)
