/*
 * Builds verification states from a source reference and stamps every description with the
 * clusterTime given at construction. verify checks whether the data point is imported, then goes
 * through the single-attribute overload to the list-based create. A null source yields Unverified
 * on every path.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.data.isImported
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import java.time.ZonedDateTime
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.SourceReference

class VerificationStateFactory(
    private val clusterTime: ZonedDateTime,
    private val sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper,
) {
    fun create(attribute: VerificationAttribute, source: SourceReference?) =
        create(listOf(attribute), source)

    fun verify(dataPoint: DataPoint<*>, attribute: VerificationAttribute): VerificationState {
        // Only imported data points get verified; any other data point is Unverified whatever its
        // source.
        return if (dataPoint.isImported()) {
            create(attribute, dataPoint.source)
        } else {
            VerificationState.Unverified
        }
    }

    fun create(attributes: List<VerificationAttribute>, source: SourceReference?): VerificationState {
        // Without a source there is nothing to describe, so the result is Unverified even for a
        // non-empty attribute list. An empty list with a source gives Verified with no
        // descriptions.
        if (source == null) return VerificationState.Unverified

        val sourceType = source.type
        // One description per attribute, each stamped with clusterTime; the mapped device model id
        // wins over the raw source type. The source instance and reference name the record.
        val descriptions = attributes.map { attribute ->
            VerificationDescription(
                date = clusterTime,
                verifiesDateOfEntry = attribute == VerificationAttribute.DATETIME,
                attributes = setOf(attribute),
                sourceClass = SourceReference::class.java.simpleName,
                sourceType = sourceTypeDeviceModelIdMapper.map(sourceType) ?: sourceType.code.toString(),
                sourceId = source.instance,
                recordReference = source.reference,
            )
        }
        return VerificationState.Verified(descriptions)
    }
}
