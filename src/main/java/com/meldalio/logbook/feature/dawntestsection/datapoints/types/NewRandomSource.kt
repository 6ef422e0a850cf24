/*
 * Creates a source reference of the test source type whose instance and reference are two separate
 * random UUID strings, so every call yields new identifiers.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.SourceTypes
import java.util.UUID

fun newRandomSource() = SourceReference(
    type = SourceTypes.TestSource,
    instance = UUID.randomUUID().toString(),
    reference = UUID.randomUUID().toString(),
)
