/*
 * Converts glucometer data between the SavedGlucometer domain object and the persisted
 * RealmBluetoothDevice record, in both directions. Missing values are stored as sentinels and
 * turned back into nulls on the way out. A missing import date becomes Long.MIN_VALUE, a missing
 * target-range bound becomes 0.0, and the display unit becomes one of two fixed strings or null.
 * The private constructor leaves only the companion functions for use.
 */
package com.meldalio.logbook.common.devicestore.glucometer

import com.meldalio.android.domain.RealmBluetoothDevice
import com.meldalio.dataconnections.glucometer.connection.SavedGlucometer
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration.MG_DL
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration.MMOL_L
import com.meldalio.time.core.CurrentTime
import kotlin.jvm.JvmStatic
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class GlucometerDeviceMapper private constructor() {
    companion object {
        private const val MG_DL_SERIALIZATION = "mg_dl"
        private const val MMOL_L_SERIALIZATION = "mmol_l"

        @JvmStatic
        fun mapToRealmDevice(
            savedGlucometer: SavedGlucometer,
            existingDevice: RealmBluetoothDevice? = null
        ): RealmBluetoothDevice {
            // Writing onto an existing record keeps any fields this mapper does not assign.
            val device = existingDevice ?: RealmBluetoothDevice()
            device.deviceId = savedGlucometer.deviceId
            device.activationDate = savedGlucometer.activationDate
            // A null date is stored as Long.MIN_VALUE, and toZonedDateTime turns that back into
            // null.
            device.lastImportDate = toLongMillis(savedGlucometer.lastImportDate)
            device.macAddress = savedGlucometer.macAddress
            device.lastSyncedSequenceNumber = savedGlucometer.lastSyncedSequenceNumber
            device.serialNumber = savedGlucometer.serialNumber
            // Bounds are always stored in mg/dL, whatever the display unit. A null range leaves
            // the record's current bounds in place rather than clearing them.
            device.targetRangeLowMgDl = savedGlucometer.targetRange?.start?.toMgDL()?.value
                ?: device.targetRangeLowMgDl
            device.targetRangeHighMgDl = savedGlucometer.targetRange?.endInclusive?.toMgDL()?.value
                ?: device.targetRangeHighMgDl
            // An unrecognised or null unit is stored as null.
            device.displayBgUnit = mapBGUnitToString(savedGlucometer.displayUnit)
            return device
        }

        @JvmStatic
        fun mapToSavedGlucometer(bluetoothDevice: RealmBluetoothDevice): SavedGlucometer {
            return SavedGlucometer(
                deviceId = bluetoothDevice.deviceId,
                activationDate = bluetoothDevice.activationDate,
                lastImportDate = toZonedDateTime(bluetoothDevice.lastImportDate),
                macAddress = bluetoothDevice.macAddress,
                lastSyncedSequenceNumber = bluetoothDevice.lastSyncedSequenceNumber,
                serialNumber = bluetoothDevice.serialNumber,
                targetRange = getTargetRangeOrNull(bluetoothDevice),
                displayUnit = mapStringToBgUnit(bluetoothDevice.displayBgUnit),
            )
        }

        private fun getTargetRangeOrNull(
            bluetoothDevice: RealmBluetoothDevice,
        ): MeasurementRange<BloodGlucoseConcentration, BloodGlucose>? = when {
            // A 0.0 in either bound means there is no range. For example, low 70.0 with high 0.0
            // gives null, so a half-set range is dropped.
            bluetoothDevice.targetRangeLowMgDl == 0.0 || bluetoothDevice.targetRangeHighMgDl == 0.0 -> null
            else -> MeasurementRange(
                BloodGlucose.from(bluetoothDevice.targetRangeLowMgDl, MG_DL),
                BloodGlucose.from(bluetoothDevice.targetRangeHighMgDl, MG_DL)
            )
        }

        /**
         * These strings are what is persisted, so changing them stops stored records from reading
         * back their unit.
         */
        private fun mapBGUnitToString(unit: BloodGlucoseConcentration?): String? = when (unit) {
            MG_DL -> MG_DL_SERIALIZATION
            MMOL_L -> MMOL_L_SERIALIZATION
            else -> null
        }

        private fun mapStringToBgUnit(unit: String?): BloodGlucoseConcentration? = when (unit) {
            MG_DL_SERIALIZATION -> MG_DL
            MMOL_L_SERIALIZATION -> MMOL_L
            else -> null
        }

        // Long.MIN_VALUE stands for a missing date
        private fun toLongMillis(zonedDateTime: ZonedDateTime?) =
            zonedDateTime?.toInstant()?.toEpochMilli() ?: Long.MIN_VALUE

        /**
         * The instant is rebuilt in the current clock's zone, not in the zone the date originally
         * had.
         */
        private fun toZonedDateTime(milliseconds: Long) =
            when {
                milliseconds != Long.MIN_VALUE -> Instant.ofEpochMilli(milliseconds)
                    .atZone(ZoneId.of(CurrentTime.getClock().zone.id))
                else -> null
            }
    }
}
