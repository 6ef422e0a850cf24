/*
 * Moves every blood pressure monitor, weight scale, pump and glucometer record out of the Realm
 * DAOs into the device store. The public entry point runs one pass per category in a fixed order,
 * then a check for duplicates. Each pass maps a record to a device, saves it only if no stored
 * device shares its model identifier, and then deletes the record. Problems such as duplicate
 * models are logged as non-fatal crashes rather than thrown, so the migration keeps going.
 */
package com.meldalio.logbook.migration

import com.meldalio.android.domain.RealmBluetoothDevice
import com.meldalio.android.domain.bpm.RealmBloodPressure
import com.meldalio.android.domain.dao.BloodPressureDAO
import com.meldalio.android.domain.dao.DeviceDAO
import com.meldalio.android.domain.dao.PumpDAO
import com.meldalio.android.domain.dao.WeightScaleDAO
import com.meldalio.android.domain.pump.RealmPump
import com.meldalio.android.domain.scale.RealmWeightScale
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerDeviceMapper
import com.meldalio.logbook.common.devicestore.glucometer.toBloodGlucoseMeterDevice
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651Bpm
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651DeviceModel
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352DeviceModel
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352Ws
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.time.core.CurrentTime

import java.util.UUID

import javax.inject.Inject

import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 *  Migrates all the devices from realm to the device store.
 *  This class contains everything needed to do the migration.
 */
class RealmDeviceMigration @Inject constructor(
    private val deviceStore: DeviceStore,
    private val weightScaleDao: WeightScaleDAO,
    private val bloodPressureDao: BloodPressureDAO,
    private val glucometerDao: DeviceDAO,
    private val pumpDao: PumpDAO,
    private val pumpControlUsage: PumpControlUsage,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {

    /**
     * Not thrown here; it is passed to the non-fatal crash log once for each duplicated model, and
     * the message carries the model id and count.
     */
    class DeviceStoredMultipleTimesMigrationException(model: DeviceModel, timesStored: Int) :
        Exception("${model.id} is stored $timesStored times.")

    /**
     * Logged, not thrown, when a migrated record is skipped because a device of the same model is
     * already stored; the message is the model id.
     */
    class DeviceModelAlreadyExistsMigrationException(message: String) :
        Exception(message)

    /**
     * Because only the first device of a model is kept, this order decides which record wins a
     * clash: a scale saved first blocks a later record of the same model.
     */
    suspend fun migrateDevicesFromRealmToDeviceStore() {
        migrateBodyWeightScales()
        migrateBloodPressureMonitors()
        migratePumps()
        migrateGlucometers()
        /**
         * Runs last so it sees the store after every pass has saved its devices.
         */
        logDeviceModelDuplicates()
    }

    /**
     * Groups all stored devices by model identifier and reports each group larger than one. For
     * example, three devices of one model give a single report with timesStored 3.
     */
    private suspend fun logDeviceModelDuplicates() {
        deviceStore.devices()
            .groupBy { it.modelIdentifier }
            .filterValues { it.size > 1 }
            .forEach { (model, devices) ->
                Log.logNonFatalCrash(
                    DeviceStoredMultipleTimesMigrationException(
                        model = model,
                        timesStored = devices.size
                    )
                )
            }
    }

    private suspend fun migrateBloodPressureMonitors() {
        bloodPressureDao.getAll().forEach { realmBpm ->
            val newDevice = realmBpm.toUa651AndDevice()
            // Each record is deleted right after it is handled, so if the run stops midway only
            // unhandled records stay in Realm. A rerun then finds any device saved before the stop
            // and will not save it again.
            storeIfFirstOfModel(newDevice)
            // The record is deleted whether or not it was saved, so a skipped duplicate is removed
            // from Realm as well.
            bloodPressureDao.delete(listOf(realmBpm))
        }
    }

    private suspend fun migrateBodyWeightScales() {
        weightScaleDao.getAll().forEach { realmScale ->
            val newDevice = realmScale.toUc352AndDevice()
            storeIfFirstOfModel(newDevice)
            weightScaleDao.delete(listOf(realmScale))
        }
    }

    /**
     * A record whose mapping gives null is skipped with return@forEach, so it is neither stored
     * nor deleted and stays in Realm.
     */
    private suspend fun migrateGlucometers() {
        glucometerDao.getAll().forEach { realmGlucometer ->
            val newDevice = realmGlucometer.toBloodGlucoseMeterDevice() ?: return@forEach
            storeIfFirstOfModel(newDevice)
            glucometerDao.delete(listOf(realmGlucometer))
        }
    }

    private suspend fun migratePumps() {
        pumpDao.getAll().forEach { realmPump ->
            val newDevice = realmPump.toAccuChekInsight()
            storeIfFirstOfModel(newDevice)
            pumpDao.delete(listOf(realmPump))
        }
    }

    private suspend fun storeIfFirstOfModel(newDevice: Device) {
        // Looks through stored devices of any type for one with the same model identifier; none()
        // is true only when there is no match.
        val notYetStored = DeviceTraitOperation(deviceStore, type = Device::class.java) { it.modelIdentifier == newDevice.modelIdentifier }
            .get()
            .none()
        if (!notYetStored) {
            Log.logNonFatalCrash(DeviceModelAlreadyExistsMigrationException(newDevice.modelIdentifier.id))
            return
        }
        // Reached only when no stored device has this model.
        deviceStore.save(newDevice)
    }

    /**
     * createdAt is read as epoch seconds, and the pump id is parsed from the Realm id as a UUID.
     * UUID.fromString throws on a malformed id, which stops the whole migration.
     */
    private fun RealmPump.toAccuChekInsight(): AccuChekInsight {
        return AccuChekInsight(
            createdAt.toOffsetDateTime(),
            DeviceId.NEW,
            name,
            pumpControlUsage.isEnabledFor(PumpType.AccuChekInsight),
            null,
            null,
            "",
            PumpId(UUID.fromString(id))
        )
    }

    private fun RealmBluetoothDevice.toBloodGlucoseMeterDevice(): BloodGlucoseMeterDevice? {
        val glucometer = GlucometerDeviceMapper.mapToSavedGlucometer(this)
        // The device id picks the feature flag. An id that toFeature does not know throws and ends
        // the migration.
        return glucometer.toBloodGlucoseMeterDevice(isFeatureEnabled = enabledFeatureProvider.isFeatureEnabled(deviceId.toFeature()))
    }

    @Suppress("ComplexMethod")
    private fun String.toFeature(): EnabledFeature {
        return when (this) {
            "AccuChekGuideMe" -> EnabledFeature.BT_ACCU_CHEK_GUIDE_ME
            "AscensiaContourNextOne" -> EnabledFeature.BT_ASCENSIA_CONTOUR
            "AccuChekInstant" -> EnabledFeature.BT_ACCU_CHEK_INSTANT
            "GL50evo" -> EnabledFeature.BT_BEURER_GL50EVO
            "ReliOnPlatinum" -> EnabledFeature.BT_RELI_ON_PLATINUM
            "AccuChekPerforma" -> EnabledFeature.BT_ACCU_CHEK_PERFORMA
            "AccuChekAviva" -> EnabledFeature.BT_ACCU_CHEK_AVIVA
            "AccuChekGuide" -> EnabledFeature.BT_ACCU_CHEK_GUIDE
            "ExactaGlance" -> EnabledFeature.BT_EXACTA_GLANCE
            "AccuChekMobile" -> EnabledFeature.BT_ACCU_CHEK_MOBILE
            else -> error("Unknown glucometer id: $this")
        }
    }

    /**
     * Reads the value as seconds, not milliseconds. For example, 60 becomes 60 seconds after the
     * epoch, at offset UTC.
     */
    private fun Long.toOffsetDateTime(): OffsetDateTime {
        return OffsetDateTime.ofInstant(Instant.ofEpochSecond(this), ZoneOffset.UTC)
    }

    /**
     * The creation time is the moment of migration, not a stored value. lastSyncTime stays null
     * when the record has none.
     */
    private fun RealmBloodPressure.toUa651AndDevice(): AndUa651Bpm {
        return AndUa651Bpm(
            OffsetDateTime.now(),
            DeviceId.NEW,
            AndUa651DeviceModel.name,
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_BLOOD_PRESSURE_MONITOR_AD_UA651BLE),
            serialNumber,
            lastSyncTime?.toZonedDateTime()?.toOffsetDateTime(),
            null,
            macAddress,
        )
    }

    /**
     * Same mapping as the blood pressure monitor, but the MAC address and the trailing null swap
     * places in the argument list.
     */
    private fun RealmWeightScale.toUc352AndDevice(): AndUc352Ws {
        return AndUc352Ws(
            OffsetDateTime.now(),
            DeviceId.NEW,
            AndUc352DeviceModel.name,
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_WEIGHT_SCALE_AD_UC352BLE),
            serialNumber,
            lastSyncTime?.toZonedDateTime()?.toOffsetDateTime(),
            macAddress,
            null,
        )
    }

    /**
     * Unlike createdAt, lastSyncTime is read as epoch milliseconds and placed in the zone of the
     * app clock. For example, 1000 becomes one second after the epoch in that zone.
     */
    private fun Long.toZonedDateTime(): ZonedDateTime {
        return Instant.ofEpochMilli(this).atZone(CurrentTime.getClock().zone)
    }

}
