package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import app.serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * Must keep code 849, the code of PumpBasalDeliveryEncodedDataSerializer, which delegates version
 * 1 here.
 */
public val PumpBasalDeliveryV1EncodedDataSerializer: EncodedDataSerializer<PumpBasalDelivery> = TypeCodec(
	PumpBasalDelivery::class,
	dataTypeCode = 849,
	PumpBasalDeliveryV1KSerializer,
)
