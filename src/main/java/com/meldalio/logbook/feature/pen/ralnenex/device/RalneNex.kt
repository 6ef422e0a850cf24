/*
 * Models one pen as a mutable data record of sync progress, error flags and user settings, and
 * builds new ones. Battery state is not stored: it is derived each time from the error flags and
 * last sync time. The string lookups and the sync-capability check both read that derived state.
 * The factory checks the model and colour pairing, then returns a pen with no sync history and
 * every error flag NOT_DETECTED.
 */
package com.meldalio.logbook.feature.pen.ralnenex.device

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.trait.BatteryState
import com.meldalio.logbook.common.device.api.trait.BatteryStateTrait
import com.meldalio.logbook.common.device.api.trait.CustomizationTrait
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.common.device.api.trait.DeviceUsageTrait
import com.meldalio.logbook.common.device.api.trait.InsulinBrandTrait
import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait
import com.meldalio.logbook.common.device.api.trait.NfcTrait
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.logbook.common.strings.R

import com.meldalio.logbook.common.device.api.trait.CustomizationTrait.Customization
import com.meldalio.logbook.common.pen.api.devicestore.PenDeviceModel
import com.meldalio.time.core.CurrentTime
import java.time.OffsetDateTime

/**
 * Only systemId and lastSdkSyncTime are extra to the implemented traits, and both feed
 * getSyncableDeviceId and sync bookkeeping rather than any interface.
 */
data class RalneNex(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override var lastSyncedSequenceNumber: Long,
    override var batteryLow: PenError,
    override var syncError: PenError,
    override var doseInProgress: PenError,
    override var unrecoverableError: PenError,
    override var endOfLife: PenError,
    override var insulinBrand: InsulinType?,
    override var deviceUsage: DeviceUsage,
    override val modelIdentifier: DeviceModel,
    override val customization: CustomizationTrait.Customization,
    override var untrustworthyRangeStart: OffsetDateTime?,
    override var untrustworthyRangeEnd: OffsetDateTime?,
    override var doseMemoryError: PenError,
    var systemId: Long,
    var lastSdkSyncTime: OffsetDateTime?
) : PenDevice, LastSyncedSequenceNumberTrait, NfcTrait, InsulinBrandTrait, DeviceUsageTrait, CustomizationTrait, BatteryStateTrait {

    // An error counts once it is detected or already handled
    override val batteryState: BatteryState
        get() = when {
            // Branch order sets priority: if unrecoverableError and endOfLife are both DETECTED,
            // the result is BROKEN, not EMPTY.
            unrecoverableError == PenError.DETECTED || unrecoverableError == PenError.HANDLED -> BatteryState.BROKEN
            endOfLife == PenError.DETECTED || endOfLife == PenError.HANDLED -> BatteryState.EMPTY
            batteryLow == PenError.DETECTED || batteryLow == PenError.HANDLED -> BatteryState.LOW
            // Error flags are checked first, so a pen that has never synced still reports LOW,
            // EMPTY or BROKEN; UNKNOWN only applies when every flag is clear.
            lastSyncTime == null -> BatteryState.UNKNOWN
            else -> BatteryState.OK
        }

    /**
     * Returns null for OK and UNKNOWN, so callers get a message only for the three problem states.
     */
    override fun localisedBatteryState(): Int? = when (batteryState) {
        BatteryState.LOW -> R.string.pen_LowBattery_Description
        BatteryState.EMPTY -> R.string.pen_EmptyBattery_Description
        // BROKEN reuses the empty-battery description, so users see the same text for both states.
        BatteryState.BROKEN -> R.string.pen_EmptyBattery_Description
        else -> null
    }

    /**
     * The when has no else, so it must list every Customization value; a new colour needs a branch
     * here.
     */
    override fun localisedCustomization(): Int =
        when (customization) {
            // Red and turquoise map to Echo Plus strings and silver and blue to model 6 strings,
            // matching the pairings the factory allows.
            CustomizationTrait.Customization.COLOR_RED -> R.string.ralneNexEchoPlusRed
            CustomizationTrait.Customization.COLOR_TURQUOISE -> R.string.ralneNexEchoPlusTurquoise
            CustomizationTrait.Customization.COLOR_SILVER -> R.string.ralneNex6Silver
            CustomizationTrait.Customization.COLOR_BLUE -> R.string.ralneNex6Blue
        }

    /**
     * Throws IllegalArgumentException when serialNumber is null; for example, serial "AB12" with
     * systemId 7 gives "AB12-7", and with the default systemId gives "AB12-0".
     */
    fun getSyncableDeviceId(): String = "${requireNotNull(serialNumber)}-$systemId"

    companion object {
        const val ID_PROVIDER_BASE_TYPE = "ralnenex"

        val SUPPORTED_INSULIN_BRANDS: List<InsulinType> = listOf(
            InsulinType.LEVEMIR,
            InsulinType.NOVORAPID,
            InsulinType.FIASP,
            InsulinType.TRESIBA,
            InsulinType.ACTRAPID,
            InsulinType.INSULATARD,
            InsulinType.PROTAPHANE
        )
    }
}

/**
 * Low battery alone still allows syncing; only end-of-life or an unrecoverable error, detected or
 * handled, stops it.
 */
fun RalneNex.cannotSyncAnymore(): Boolean {
    return batteryState == BatteryState.EMPTY || batteryState == BatteryState.BROKEN
}

fun createDefaultRalneNex(
    deviceModel: PenDeviceModel,
    color: Customization,
    serialNumber: String,
    friendlyName: String,
    systemId: Long = 0,
): RalneNex {
    // Allows only RalneNex 6 in silver or blue and Echo Plus in red or turquoise; any other pairing
    // throws IllegalStateException before a pen is built.
    check(
        (deviceModel is RalneNex6DeviceModel && (
            color == Customization.COLOR_SILVER ||
                color == Customization.COLOR_BLUE
            )) ||
            (deviceModel is RalneNexEchoPlusDeviceModel && (
                color == Customization.COLOR_RED ||
                    color == Customization.COLOR_TURQUOISE
                )),
    ) { "The combination of device model '${deviceModel.id}' and customisation '${color.name}' doesn't exist." }

    // With lastSyncTime null and all flags NOT_DETECTED, batteryState is UNKNOWN until the first
    // sync. The insulin brand is the first entry of the model's list, and first() throws if that
    // list is empty.
    return RalneNex(
        CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        DeviceId.NEW,
        friendlyName,
        true,
        serialNumber,
        null,
        0L,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        deviceModel.supportedInsulinBrands.first(),
        DeviceUsage.NOT_READY_TO_USE,
        deviceModel,
        color,
        null,
        null,
        PenError.NOT_DETECTED,
        systemId,
        null,
    )
}
