/*
 * Pairs a pen's basic status flags with the vendor mapping chosen by its device model. For a log
 * entry, it finds the model through the source type of the entry's pen verifications, builds the
 * flags with extendFor, and writes them into the entry's pen extension before returning them. An
 * entry with no pen verification gives null. Bad pen data makes it throw IllegalArgumentException.
 */
package com.meldalio.logbook.integration.pen

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.PenStatusFlagsExtender
import com.meldalio.logbook.common.logentry.core.penStatusFlagsOrDefault
import com.meldalio.logbook.common.pen.api.BasicPenStatusFlags
import com.meldalio.logbook.common.pen.api.ExtendedPenStatusFlags
import com.meldalio.logbook.common.pen.api.PenStatusFlagsVendorMapping
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.meldalio.logbook.feature.pen.lillytsb.sdk.LillyTsbStatusFlagsVendorMapping
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexStatusFlagsVendorMapping
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapStatusFlagsVendorMapping

import javax.inject.Inject

class DefaultStatusFlagsExtender @Inject constructor(
    private val sourceTypeConverter: SourceTypeConverter
) : PenStatusFlagsExtender {

    /**
     * Needs no log entry, so callers that already hold flags and a model can build extended flags
     * directly. It throws for a model that has no vendor mapping.
     */
    override fun extendFor(basicPenStatusFlags: BasicPenStatusFlags, deviceModel: DeviceModel): ExtendedPenStatusFlags {
        return ExtendedPenStatusFlags(
            basicStatusFlags = basicPenStatusFlags,
            vendorMapping = createPenStatusFlagsVendorMapping(deviceModel)
        )
    }

    override fun extend(logEntry: LogEntry): ExtendedPenStatusFlags? {
        // Null here means the entry has no pen verification, so the method returns before it
        // touches the entry.
        val deviceModel = logEntry.retrieveDeviceModel() ?: return null
        // Built before the pen extension is checked, so a model with no vendor mapping throws
        // before the missing-extension error can.
        val extendedStatusFlags = extendFor(logEntry.penStatusFlagsOrDefault(), deviceModel)
        // Changes the entry in place. The throw fires when this chain yields null, such as when
        // penExtension is null.
        logEntry.penExtension
            ?.setExtendedStatusFlags(extendedStatusFlags)
            ?: throw IllegalArgumentException("The requested log entry '${logEntry.id}' does not seem to contain connected pen data.")
        return extendedStatusFlags
    }

    /**
     * Determines the device model from the pen verifications of the log entry. All pen verifications
     * must share the same source type.
     */
    private fun LogEntry.retrieveDeviceModel(): DeviceModel? {
        val penVerifications = verifications
            .filter { sourceTypeConverter.isPen(it.sourceType) }

        if (penVerifications.isEmpty()) {
            return null
        }

        // Each pen verification is compared with the first. For example, source types A, A, B
        // fail, while a single verification always passes.
        require(penVerifications.all { penVerifications.first().sourceType == it.sourceType }) {
            "A log entry is not allowed to contain data from two different connected pens."
        }

        // A null source type that got past the filter and the check above throws here and never
        // reaches the converter.
        val sourceType = requireNotNull(penVerifications.first().sourceType)
        val deviceModel = sourceTypeConverter.toDeviceModel(sourceType)
        require(deviceModel != null) {
            "The passed sourceType '$sourceType' can not be mapped to a DeviceModel."
        }
        return deviceModel
    }

    private fun createPenStatusFlagsVendorMapping(penDeviceModel: DeviceModel): PenStatusFlagsVendorMapping {
        // Matched on the model id, and each call builds a new mapping instance.
        return when (penDeviceModel.id) {
            LillyTsbDeviceModel.id -> LillyTsbStatusFlagsVendorMapping()
            RalneNexDeviceModel.id -> RalneNexStatusFlagsVendorMapping()
            VirtualRickyPenCapDeviceModel.id -> VirtualRickyPenCapStatusFlagsVendorMapping()
            else -> throw IllegalArgumentException("Device model ${penDeviceModel.id} is not assigned to a PenStatusFlagsMapping.")
        }
    }
}
