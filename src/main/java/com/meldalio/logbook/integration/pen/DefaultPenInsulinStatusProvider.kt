/*
 * Answers insulin property origin and vendor status-flag queries for pens. Expected origins come
 * from the device model that the converter resolves from a syncable device's name. Per-injection
 * origins and flags are read from the concrete incomplete-injection event, chosen by its type.
 * Only PenDeviceModel devices and virtual cap or RalneNex incomplete injections are handled, and
 * any other input throws IllegalArgumentException.
 */
package com.meldalio.logbook.integration.pen

import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.incompleteinjectionhistory.PenIncompleteHistoryEvent
import com.meldalio.logbook.common.merge.pen.PenInsulinStatusProvider
import com.meldalio.logbook.common.pen.api.devicestore.PenDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.history.RalneNexIncompletePenInjection
import com.meldalio.logbook.feature.pen.virtual.history.VirtualRickyPenCapIncompletePenInjection
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin
import annotations.StatusFlags

internal class DefaultPenInsulinStatusProvider(
    private val sourceTypeConverter: SourceTypeConverter
) : PenInsulinStatusProvider {
    override fun retrieveExpectedInsulinPropertyOrigins(syncableDevice: SyncableDevice): InsulinPropertyOrigin {
        // The model is looked up only by the device's name string.
        val deviceModel = sourceTypeConverter.toDeviceModel(syncableDevice.name)
        // require throws IllegalArgumentException with this message for any non-pen model, and it
        // smart-casts deviceModel so the next line can read expectedInsulinPropertyOrigins.
        require(deviceModel is PenDeviceModel) { "Only device models of type PenDeviceModel support default insulin property origins" }
        return deviceModel.expectedInsulinPropertyOrigins
    }

    override fun retrieveInsulinPropertyOrigin(penIncompleteHistoryEvent: PenIncompleteHistoryEvent): InsulinPropertyOrigin {
        // Only virtual cap and RalneNex incomplete injections are handled; any other type throws,
        // so a new pen type must be added to both whens.
        return when (penIncompleteHistoryEvent) {
            is VirtualRickyPenCapIncompletePenInjection -> penIncompleteHistoryEvent.retrievePropertyOrigins()
            is RalneNexIncompletePenInjection -> penIncompleteHistoryEvent.retrievePropertyOrigins()
            else -> throw IllegalArgumentException("Unknown type of incomplete injection: $penIncompleteHistoryEvent")
        }
    }

    @StatusFlags
    override fun retrieveVendorStatusFlags(penIncompleteHistoryEvent: PenIncompleteHistoryEvent): Int {
        // The virtual cap derives its flags through a call, while RalneNex carries them as a stored
        // property.
        return when (penIncompleteHistoryEvent) {
            is VirtualRickyPenCapIncompletePenInjection -> penIncompleteHistoryEvent.retrieveStatusFlags()
            is RalneNexIncompletePenInjection -> penIncompleteHistoryEvent.penStatusFlags
            else -> throw IllegalArgumentException("Unknown type of incomplete injection: $penIncompleteHistoryEvent")
        }
    }
}
