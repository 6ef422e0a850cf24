/*
 * Creates a test source reference whose instance id and data point id are two independent random
 * UUIDs.
 */
@file:JvmName("GenerateRandomSourceKt")

package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.SourceTypes
import datamodel.SourceReference
import java.util.UUID

fun newRandomSource() = SourceReference(
    sourceType = SourceTypes.testSource,
    sourceInstanceId = UUID.randomUUID().toString(),
    sourceDataPointId = UUID.randomUUID().toString(),
)
