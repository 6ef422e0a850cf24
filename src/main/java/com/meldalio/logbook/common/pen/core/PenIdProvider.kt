/*
 * Builds string ids for one pen's injections and injection history events, prefixed by the model's
 * base type and serial number, and parses them back to the local numeric id by matching the whole
 * string against that same prefix.
 */
package com.meldalio.logbook.common.pen.core

import com.meldalio.entity.insulin.InjectionId
import com.meldalio.entity.insulin.InvalidInjectionIdException
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.InvalidHistoryEventIdException
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.logbook.common.pen.api.devicestore.PenDeviceModel

class PenIdProvider(device: PenDevice) {

    /**
     * Throws ClassCastException at construction if the device's model identifier is not a
     * PenDeviceModel.
     */
    private val penModel = device.modelIdentifier as PenDeviceModel
    /**
     * Example: base type B and serial S give B/S/injection/7 for local id 7 and B/S/event/i-7 for
     * its history event.
     */
    private val idBase = penModel.idProviderBaseType + "/" + device.serialNumber
    private val injectionIdBase = "$idBase/injection"
    private val eventIdBase = "$idBase/event"

    fun getInjectionHistoryEventIdFor(id: Long): HistoryEventId {
        return HistoryEventId("$eventIdBase/i-$id")
    }

    fun getInjectionIdFor(id: Long): InjectionId {
        return InjectionId("$injectionIdBase/$id")
    }

    fun getLocalIdForHistoryEvent(historyEventId: HistoryEventId): Long {
        val pattern = "$eventIdBase/i-(.+)".toRegex()
        val groups = pattern.matchEntire(historyEventId.value)?.groups
            ?: throw InvalidHistoryEventIdException(historyEventId, "Could not match '${historyEventId.value}'" )
        // Group 1 always exists after a full match, but a non-numeric suffix makes toLong throw
        // NumberFormatException.
        return groups[1]!!.value.toLong()
    }

    @Throws(InvalidInjectionIdException::class)
    fun getLocalIdForInjection(injectionId: InjectionId): Long {
        val pattern = "$injectionIdBase/(.+)".toRegex()
        val groups = pattern.matchEntire(injectionId.value)?.groups
            ?: throw InvalidInjectionIdException(injectionId, "Could not match '${injectionId.value}'" )
        return groups[1]!!.value.toLong()
    }
}
