/*
 * Converts meters between the deprecated SavedGlucometer record and the typed
 * BloodGlucoseMeterDevice model, in both directions. Going out, createSavedGlucometer fills the
 * fields that every meter shares, and the three types with a target range add it afterwards with
 * copy. Coming back, the deviceId string alone picks the constructor, and an unknown id yields
 * null rather than an exception. Private helpers do the field conversions: epoch seconds to UTC
 * date-times, java.time to ThreeTen and back, unit enums matched by constant name, and ranges
 * re-expressed in mg/dL. A round trip is lossy: storeId, enabled and friendlyName are not kept,
 * createdAt loses its fraction of a second and its offset, and the sequence number passes through
 * an Int.
 */
package com.meldalio.logbook.common.devicestore.glucometer

import com.meldalio.dataconnections.glucometer.connection.SavedGlucometer
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAviva
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuide
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMe
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstant
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobile
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerforma
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOne
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50Evo
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50EvoDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlance
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinum
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Only the listed meter types map. Any other BloodGlucoseMeterDevice throws
 * IllegalArgumentException. AccuChekInstant, ReliOnPlatinum and ExactaGlance are the only types whose
 * targetRange is carried into the SavedGlucometer.
 */
@Deprecated("Will be removed alongside with SavedGlucometer")
fun BloodGlucoseMeterDevice.toSavedGlucometer(): SavedGlucometer =
    when (this) {
        is AccuChekInstant -> this.createSavedGlucometer().copy(
            targetRange = this.targetRange?.toBloodGlucoseRange()
        )

        is AccuChekAviva -> this.createSavedGlucometer()
        is AccuChekGuide -> this.createSavedGlucometer()
        is AccuChekGuideMe -> this.createSavedGlucometer()
        is AccuChekMobile -> this.createSavedGlucometer()
        is AccuChekPerforma -> this.createSavedGlucometer()
        is ContourNextOne -> this.createSavedGlucometer()
        is Gl50Evo -> this.createSavedGlucometer()
        is ExactaGlance -> this.createSavedGlucometer().copy(
            targetRange = this.targetRange?.toBloodGlucoseRange()
        )
        is ReliOnPlatinum -> this.createSavedGlucometer().copy(
            targetRange = this.targetRange?.toBloodGlucoseRange()
        )
        else -> throw IllegalArgumentException("No other BloodGlucoseMeterDevice")
    }

/**
 * Matches deviceId exactly and case-sensitively against ten known strings; any other value returns
 * null, so callers must handle an unrecognized record. SavedGlucometer holds no store id, enabled
 * flag or custom name, so storeId and enabled come from the parameters (by default DeviceId.NEW
 * and true) and friendlyName is always the model's default name. Nullable fields stay null through
 * the ?. calls. targetRange is read only for the three range-capable types and is ignored for the
 * rest. lastSyncedSequenceNumber is widened with toLong, which loses nothing. For example, an
 * activationDate of 86400 becomes 1970-01-02T00:00Z.
 */
@Deprecated("Will be removed alongside with SavedGlucometer")
fun SavedGlucometer.toBloodGlucoseMeterDevice(
    enabled: Boolean = true,
    storeId: DeviceId = DeviceId.NEW
): BloodGlucoseMeterDevice? =
    when (this.deviceId) {
        "AccuChekGuideMe" -> AccuChekGuideMe(
            createdAt = activationDate.toOffsetDateTime(),
            storeId = storeId,
            friendlyName = AccuChekGuideMeDeviceModel.name,
            enabled = enabled,
            serialNumber = serialNumber,
            lastSyncTime = lastImportDate?.toJavaOffsetDateTime(),
            displayUnit = displayUnit?.toGlucoseConcentrationUnit(),
            macAddress = macAddress,
            lastSyncedSequenceNumber = lastSyncedSequenceNumber.toLong()
        )

        "AscensiaContourNextOne" -> ContourNextOne(
            createdAt = activationDate.toOffsetDateTime(),
            storeId = storeId,
            friendlyName = ContourNextOneDeviceModel.name,
            enabled = enabled,
            serialNumber = serialNumber,
            lastSyncTime = lastImportDate?.toJavaOffsetDateTime(),
            displayUnit = displayUnit?.toGlucoseConcentrationUnit(),
            macAddress = macAddress,
            lastSyncedSequenceNumber = lastSyncedSequenceNumber.toLong()
        )

        "AccuChekInstant" -> AccuChekInstant(
            createdAt = activationDate.toOffsetDateTime(),
            storeId = storeId,
            friendlyName = AccuChekInstantDeviceModel.name,
            enabled = enabled,
            serialNumber = serialNumber,
            lastSyncTime = lastImportDate?.toJavaOffsetDateTime(),
            displayUnit = displayUnit?.toGlucoseConcentrationUnit(),
            macAddress = macAddress,
            targetRange = targetRange?.toGlucoseConcentrationRange(),
            lastSyncedSequenceNumber = lastSyncedSequenceNumber.toLong()
        )

        "GL50evo" -> Gl50Evo(
            createdAt = activationDate.toOffsetDateTime(),
            storeId = storeId,
            friendlyName = Gl50EvoDeviceModel.name,
            enabled = enabled,
            serialNumber = serialNumber,
            lastSyncTime = lastImportDate?.toJavaOffsetDateTime(),
            displayUnit = displayUnit?.toGlucoseConcentrationUnit(),
            macAddress = macAddress,
            lastSyncedSequenceNumber = lastSyncedSequenceNumber.toLong()
        )

        "ReliOnPlatinum" -> ReliOnPlatinum(
            createdAt = activationDate.toOffsetDateTime(),
            storeId = storeId,
            friendlyName = ReliOnPlatinumDeviceModel.name,
            enabled = enabled,
            serialNumber = serialNumber,
            lastSyncTime = lastImportDate?.toJavaOffsetDateTime(),
            displayUnit = displayUnit?.toGlucoseConcentrationUnit(),
            macAddress = macAddress,
            targetRange = targetRange?.toGlucoseConcentrationRange(),
            lastSyncedSequenceNumber = lastSyncedSequenceNumber.toLong()
        )

        "AccuChekPerforma" -> AccuChekPerforma(
            createdAt = activationDate.toOffsetDateTime(),
            storeId = storeId,
            friendlyName = AccuChekPerformaDeviceModel.name,
            enabled = enabled,
            serialNumber = serialNumber,
            lastSyncTime = lastImportDate?.toJavaOffsetDateTime(),
            displayUnit = displayUnit?.toGlucoseConcentrationUnit(),
            macAddress = macAddress,
            lastSyncedSequenceNumber = lastSyncedSequenceNumber.toLong()
        )

        "AccuChekAviva" -> AccuChekAviva(
            createdAt = activationDate.toOffsetDateTime(),
            storeId = storeId,
            friendlyName = AccuChekAvivaDeviceModel.name,
            enabled = enabled,
            serialNumber = serialNumber,
            lastSyncTime = lastImportDate?.toJavaOffsetDateTime(),
            displayUnit = displayUnit?.toGlucoseConcentrationUnit(),
            macAddress = macAddress,
            lastSyncedSequenceNumber = lastSyncedSequenceNumber.toLong()
        )

        "AccuChekGuide" -> AccuChekGuide(
            createdAt = activationDate.toOffsetDateTime(),
            storeId = storeId,
            friendlyName = AccuChekGuideDeviceModel.name,
            enabled = enabled,
            serialNumber = serialNumber,
            lastSyncTime = lastImportDate?.toJavaOffsetDateTime(),
            displayUnit = displayUnit?.toGlucoseConcentrationUnit(),
            macAddress = macAddress,
            lastSyncedSequenceNumber = lastSyncedSequenceNumber.toLong()
        )

        "ExactaGlance" -> ExactaGlance(
            createdAt = activationDate.toOffsetDateTime(),
            storeId = storeId,
            friendlyName = ExactaGlanceDeviceModel.name,
            enabled = enabled,
            serialNumber = serialNumber,
            lastSyncTime = lastImportDate?.toJavaOffsetDateTime(),
            displayUnit = displayUnit?.toGlucoseConcentrationUnit(),
            macAddress = macAddress,
            targetRange = targetRange?.toGlucoseConcentrationRange(),
            lastSyncedSequenceNumber = lastSyncedSequenceNumber.toLong()
        )

        "AccuChekMobile" -> AccuChekMobile(
            createdAt = activationDate.toOffsetDateTime(),
            storeId = storeId,
            friendlyName = AccuChekMobileDeviceModel.name,
            enabled = enabled,
            serialNumber = serialNumber,
            lastSyncTime = lastImportDate?.toJavaOffsetDateTime(),
            displayUnit = displayUnit?.toGlucoseConcentrationUnit(),
            macAddress = macAddress,
            lastSyncedSequenceNumber = lastSyncedSequenceNumber.toLong()
        )

        else -> null
    }

/**
 * The where clause requires BluetoothTrait for macAddress and LastSyncedSequenceNumberTrait for
 * lastSyncedSequenceNumber, and each branch of toSavedGlucometer reaches this function through a
 * smart cast to a type that has both traits. createdAt.toEpochSecond drops the nanoseconds and the
 * offset, so 12:00:00.9+02:00 is stored as the second for 10:00:00Z and later reads back as
 * 10:00:00Z. toInt keeps only the low 32 bits, so a sequence number of 2147483648 is stored as
 * -2147483648. targetRange is not set here; callers that need it add it with copy.
 */
private fun <T> T.createSavedGlucometer()
        : SavedGlucometer where T : BloodGlucoseMeterDevice, T : BluetoothTrait, T : LastSyncedSequenceNumberTrait =
    SavedGlucometer(
        deviceId = this.modelIdentifier.id,
        activationDate = this.createdAt.toEpochSecond(),
        lastImportDate = this.lastSyncTime?.toThreeTenZonedDateTime(),
        macAddress = this.macAddress,
        lastSyncedSequenceNumber = this.lastSyncedSequenceNumber.toInt(),
        serialNumber = this.serialNumber,
        displayUnit = this.displayUnit?.toBloodGlucoseConcentration()
    )

/**
 * Interprets the stored activation date as whole epoch seconds, so the result always has a zero
 * fraction of a second and the offset Z. For example, 0 gives 1970-01-01T00:00Z, and negative
 * values give instants before that. Values outside the range that Instant supports make
 * Instant.ofEpochSecond throw a DateTimeException.
 */
private fun Long.toOffsetDateTime() = OffsetDateTime.ofInstant(Instant.ofEpochSecond(this), ZoneOffset.UTC)

/**
 * The two unit enums share the names MG_DL and MMOL_L; KG_L and MOL_L have no meter unit and give
 * null.
 */
private fun BloodGlucoseConcentration.toGlucoseConcentrationUnit(): GlucoseConcentrationUnit? =
    GlucoseConcentrationUnit.entries.firstOrNull { it.name == name }

/**
 * This is the strict inverse of toGlucoseConcentrationUnit. valueOf throws
 * IllegalArgumentException when BloodGlucoseConcentration has no constant with exactly the same
 * name, and that exception propagates out of toSavedGlucometer. Because the lookup goes only by
 * constant name, renaming a constant in either enum breaks the mapping without a compile error.
 */
private fun GlucoseConcentrationUnit.toBloodGlucoseConcentration(): BloodGlucoseConcentration =
    BloodGlucoseConcentration.valueOf(name)

/**
 * Both ends keep their amount; they are given in mg/dL, the unit both enums have.
 */
private fun MeasurementRange<BloodGlucoseConcentration, BloodGlucose>.toGlucoseConcentrationRange() =
    MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>(
        GlucoseConcentration.from(start.to(BloodGlucoseConcentration.MG_DL), GlucoseConcentrationUnit.MG_DL),
        GlucoseConcentration.from(endInclusive.to(BloodGlucoseConcentration.MG_DL), GlucoseConcentrationUnit.MG_DL),
    )

/**
 * This mirrors toGlucoseConcentrationRange. Each end is converted to mg/dL and then wrapped in the
 * mg/dL unit of the other enum, so a range entered in mmol/L comes back expressed in mg/dL rather
 * than in its original unit. start and endInclusive keep their order, so whatever order the source
 * range had is carried over unchanged.
 */
private fun MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>.toBloodGlucoseRange() =
    MeasurementRange<BloodGlucoseConcentration, BloodGlucose>(
        BloodGlucose.from(start.to(GlucoseConcentrationUnit.MG_DL), BloodGlucoseConcentration.MG_DL),
        BloodGlucose.from(endInclusive.to(GlucoseConcentrationUnit.MG_DL), BloodGlucoseConcentration.MG_DL),
    )

/**
 * SavedGlucometer keeps its import date as a ThreeTen ZonedDateTime; the meters keep java.time.
 */
private fun OffsetDateTime.toThreeTenZonedDateTime(): org.threeten.bp.ZonedDateTime =
    org.threeten.bp.ZonedDateTime.ofInstant(
        org.threeten.bp.Instant.ofEpochSecond(toEpochSecond(), nano.toLong()),
        org.threeten.bp.ZoneOffset.ofTotalSeconds(offset.totalSeconds)
    )

/**
 * Rebuilds the instant from epoch seconds plus nanos, so the fraction of a second survives, unlike
 * the activation date. Only the offset in force at that instant is kept; any region zone of the
 * ThreeTen value is dropped. For example, an offset of +05:30 has totalSeconds 19800 and returns
 * as the fixed ZoneOffset +05:30. Together with toThreeTenZonedDateTime, this means the instant
 * and the offset of lastSyncTime survive a round trip.
 */
private fun org.threeten.bp.ZonedDateTime.toJavaOffsetDateTime(): OffsetDateTime =
    OffsetDateTime.ofInstant(Instant.ofEpochSecond(toEpochSecond(), nano.toLong()), ZoneOffset.ofTotalSeconds(offset.totalSeconds))
