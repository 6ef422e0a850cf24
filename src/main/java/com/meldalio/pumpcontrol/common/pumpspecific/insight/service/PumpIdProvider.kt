/*
 * Builds and parses string ids for one physical pump, all rooted at "typeId/serialNumber".
 * Separate sub-paths hold basal deliveries, history events, boluses and basal rate profiles.
 * Pump-side values such as event counters, bolus ids and profile ordinals are turned into
 * app-level ids. The reverse paths first check that the id belongs to this pump's prefix, then
 * parse the numeric tail and check its range. For typeId "T" and serial "9", bolus 42 becomes
 * "T/9/bolus/42", and that string parses back to bolus 42.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service

import com.meldalio.binarydata.safeToUInt16
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.entity.insulin.InvalidInjectionIdException
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.InvalidHistoryEventIdException
import com.meldalio.historysync.basal.delivery.BasalDeliveryId
import com.meldalio.pumpcontrol.common.entity.pump.PhysicalPumpId
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.ChangeDeliveredBasalRateEvent
import com.meldalio.pumpcontrol.common.service.basal.BasalRateProfileId
import com.meldalio.pumpcontrol.common.service.basal.InvalidBasalRateProfileIdException

import java.util.regex.Pattern

class PumpIdProvider(
    typeId: String,
    serialNumber: String,
    val pumpId: PumpId,
    val name: String,
) {
    /**
     * Every id produced or accepted here starts with this prefix, so ids from another pump fail
     * the checks below.
     */
    private val idBase = "$typeId/$serialNumber"

    val physicalPumpId = PhysicalPumpId(idBase)

    /**
     * These prefixes are rebuilt from idBase on each access and are never stored.
     */
    private val basalIdBase: String
        get() = "$idBase/basal"

    private val eventIdBase: String
        get() = "$idBase/event"

    private val injectionIdBase: String
        get() = "$idBase/bolus"

    private val basalRateProfileBase: String
        get() = "$idBase/basalprofile"

    private fun checkBasalRateProfileBase(basalRateProfileId: BasalRateProfileId) {
        // Requiring the trailing slash means the later substring, which skips the prefix length
        // plus one, starts exactly at the number.
        if (!basalRateProfileId.value.startsWith("$basalRateProfileBase/")) {
            throw InvalidBasalRateProfileIdException(
                "Basal Rate Profile ID `$basalRateProfileId` doesn't contain expected basalRateProfileBase for this pump\n $EXPECTED_BASAL_RATE_PROFILE_BASE: $basalRateProfileBase"
            )
        }
    }

    private fun checkInjectionIdBase(injectionId: InjectionId) {
        if (!injectionId.value.startsWith("$injectionIdBase/")) {
            throw InvalidInjectionIdException(
                injectionId,
                "Injection ID doesn't contain $EXPECTED_INJECTION_ID_BASE for this pump\n" +
                        "$EXPECTED_INJECTION_ID_BASE: $injectionIdBase"
            )
        }
    }

    fun getBasalDeliveryIdFor(event: ChangeDeliveredBasalRateEvent): BasalDeliveryId {
        // This uses the counter's own toString, not the unsigned conversion used for history event
        // ids.
        return BasalDeliveryId("$basalIdBase/${event.header.eventCounter.toString()}")
    }

    fun getHistoryEventIdFor(event: Event): HistoryEventId {
        // The event counter is written as an unsigned decimal and becomes the local part after the
        // dash.
        return getHistoryEventIdFor(event.header, event.header.eventCounter.toUInt().toString())
    }

    private fun getHistoryEventIdFor(eventHeader: EventHeader, localEventId: String): HistoryEventId {
        // The format is "<eventIdBase>/<header id>-<local id>". localEventId below parses the same
        // shape.
        return HistoryEventId("$eventIdBase/${eventHeader.id}-$localEventId")
    }

    fun getBasalRateProfileIdFor(activeBasalRateProfile: ActiveBasalRateProfile): BasalRateProfileId {
        // Ids are 1-based, so the first profile entry becomes ".../basalprofile/1".
        return BasalRateProfileId("$basalRateProfileBase/${activeBasalRateProfile.ordinal + 1}")
    }

    fun getInjectionIdFor(bolusId: BolusId): InjectionId {
        return InjectionId("$injectionIdBase/${bolusId.value}")
    }

    fun getBolusIdFor(injectionId: InjectionId): BolusId {
        checkInjectionIdBase(injectionId)
        // This is the inverse of getInjectionIdFor: "T/9/bolus/42" gives "42".
        val rawBolusId = injectionId.value.substring(injectionIdBase.length + 1)
        // Non-numeric tails throw InvalidInjectionIdException rather than returning null.
        val intBolusId = rawBolusId.toIntOrNull()
            ?: throw InvalidInjectionIdException(injectionId, "Injection ID is not an integer")
        // The range check before safeToUInt16 makes values such as 70000 or -1 fail with an
        // id-specific exception.
        if (intBolusId < 0 || 65535 < intBolusId) {
            throw InvalidInjectionIdException(injectionId, "Injection ID is not in valid unsigned 16bit range.")
        }
        return BolusId(intBolusId.safeToUInt16())
    }

    fun getPolygonBasalRateProfileFor(basalRateProfileId: BasalRateProfileId): ActiveBasalRateProfile {
        checkBasalRateProfileBase(basalRateProfileId)
        val rawBasalRate = basalRateProfileId.value.substring(basalRateProfileBase.length + 1)
        val index = rawBasalRate.toIntOrNull()
            ?: throw InvalidBasalRateProfileIdException("Basal Rate Profile ID `$basalRateProfileId` is not an integer")
        // The accepted range follows the number of enum entries, mirroring the ordinal + 1 used
        // when building ids.
        if (index !in 1..ActiveBasalRateProfile.entries.size) {
            throw InvalidBasalRateProfileIdException(
                "Basal Rate Profile ID `$basalRateProfileId` is not in valid range (1..5)."
            )
        }
        // This undoes the +1 offset, so id ".../basalprofile/1" maps back to the first entry.
        return ActiveBasalRateProfile.entries[index - 1]
    }

    /**
     * This is a member extension, so it can only be used inside the scope of a PumpIdProvider, and
     * it parses against that provider's event prefix.
     */
    val HistoryEventId.localEventId: String
        get() {
            // The whole value must match, so ids from another pump's event prefix throw instead of
            // returning a partial match.
            val match = Pattern.compile("$eventIdBase/(\\d+)-(.+)").toRegex().matchEntire(value)
                ?: throw InvalidHistoryEventIdException(this, "Could not match '$value'")
            // Group 2 is everything after the first dash that follows the digits, so
            // "T/9/event/7-42" yields "42".
            return match.groups[2]!!.value
        }

    companion object {
        private const val EXPECTED_BASAL_RATE_PROFILE_BASE = "expected basalRateProfileBase"

        private const val EXPECTED_INJECTION_ID_BASE = "expected injectionIdBase"
    }
}
