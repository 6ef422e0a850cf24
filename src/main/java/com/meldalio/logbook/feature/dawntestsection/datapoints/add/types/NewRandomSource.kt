/*
 * Creates a test source reference whose origin and reference are separate random UUIDs, so each
 * call yields a distinct source.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.SourceTypes
import java.util.UUID

fun newRandomSource(): SourceReference {
    return SourceReference(
        sourceType = SourceTypes.testSource,
        originId = UUID.randomUUID().toString(),
        reference = UUID.randomUUID().toString()
    )
}
