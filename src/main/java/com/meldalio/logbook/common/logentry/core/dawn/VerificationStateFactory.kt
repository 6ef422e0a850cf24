package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.data.isImported
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import java.time.ZonedDateTime
import datapoint.DataPoint
import datapoint.DataPointSource

class VerificationStateFactory(
    private val clusterTime: ZonedDateTime,
    private val sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper,
) {
    fun create(attribute: VerificationAttribute, source: DataPointSource?) =
        create(listOf(attribute), source)

    /**
     * Only imported data points get verified; all others stay Unverified whatever their source.
     */
    fun verify(dataPoint: DataPoint, attribute: VerificationAttribute): VerificationState {
        return if (dataPoint.isImported) {
            create(attribute, dataPoint.source)
        } else {
            VerificationState.Unverified
        }
    }

    /**
     * A null source gives Unverified even with attributes; an empty attribute list gives Verified
     * with no descriptions.
     */
    fun create(attributes: List<VerificationAttribute>, source: DataPointSource?): VerificationState {
        if (source == null) return VerificationState.Unverified

        val sourceType = source.sourceType
        // One description per attribute, each stamped with clusterTime; the mapped device model id
        // wins over the raw source type.
        val descriptions = attributes.map { attribute ->
            VerificationDescription(
                verificationDate = clusterTime,
                verified = true,
                verifiedAttributes = setOf(attribute),
                sourceKey = DataPointSource::class.java.simpleName,
                sourceValue = sourceTypeDeviceModelIdMapper.map(sourceType) ?: sourceType.rawValue,
                deviceId = source.deviceId,
                deviceSerialNumber = source.serialNumber
            )
        }
        return VerificationState.Verified(descriptions)
    }
}
