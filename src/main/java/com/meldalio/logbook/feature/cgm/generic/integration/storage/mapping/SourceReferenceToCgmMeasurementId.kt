/*
 * Translates a SourceReference into a CgmMeasurementId and back. The type maps to a CGM type, the
 * instance is wrapped as the serial number, and the reference is wrapped as the record id.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.cgm.common.entity.cgm.RecordId
import com.meldalio.cgm.common.entity.cgm.SerialNumber
import com.meldalio.cgm.common.idprovider.CgmIdProvider
import com.meldalio.cgm.common.idprovider.cgmType
import com.meldalio.cgm.common.idprovider.recordId
import com.meldalio.cgm.common.idprovider.serialNumber
import com.quanoto.rmf.dawn.datapoint.SourceReference

internal fun SourceReference?.toCgmMeasurementId(): CgmMeasurementId {
    requireNotNull(this) { "Cannot map null SourceReference to CgmMeasurementId" }
    val cgmType = this.type.toCgmTypeOrNull()
    // Rejects, with IllegalArgumentException, any reference whose type code is not Confidence's,
    // because only that code yields a CgmType.
    require(cgmType != null) {
        "Only DataPoints from Confidence can be mapped to CgmMeasurementId!\n" +
            "unexpected SourceReference: $this"
    }

    // The measurement id is obtained from a CgmIdProvider created per call for this serial number
    // and type.
    return CgmIdProvider(
        serialNumber = SerialNumber(instance),
        typeId = cgmType,
    ).getMeasurementIdFor(RecordId(reference))
}

internal fun CgmMeasurementId.toSourceReference() = SourceReference(
    type = cgmType.toSourceType(),
    instance = serialNumber.value,
    reference = recordId.value,
)
