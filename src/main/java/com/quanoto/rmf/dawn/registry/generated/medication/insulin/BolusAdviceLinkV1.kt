/*
 * Builds the version 1 codec for bolus advice links, pairing type code 638 with
 * BolusAdviceLinkV1KSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

public val BolusAdviceLinkV1EncodedDataSerializer: EncodedDataSerializer<BolusAdviceLink> = EncodedDataSerializer<BolusAdviceLink>(
    type = BolusAdviceLink::class,
    code = 638,
    serializer = BolusAdviceLinkV1KSerializer,
)
