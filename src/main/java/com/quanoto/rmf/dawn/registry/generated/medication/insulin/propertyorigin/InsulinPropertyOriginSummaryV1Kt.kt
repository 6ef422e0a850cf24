package com.quanoto.rmf.dawn.registry.generated.medication.insulin.propertyorigin

import app.serialization.EncodedSerializer
import app.serialization.TypeCodec

/**
 * Binds type code 232 to the V1 layout, so this code must equal the dispatcher's code.
 */
val insulinPropertyOriginSummaryV1EncodedDataSerializer: EncodedSerializer<InsulinPropertyOriginSummary> = TypeCodec(
  type = InsulinPropertyOriginSummary::class,
  code = 232u,
  serializer = InsulinPropertyOriginSummaryV1KSerializer,
)
