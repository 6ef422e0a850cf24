/*
 * Room type converters that store enums as their constant names and date-times as epoch seconds,
 * each pair mapping null to null both ways.
 */
package com.meldalio.logbook.common.devicestore.newdeviceintegration

import androidx.room.TypeConverter
import com.meldalio.logbook.common.device.api.trait.CustomizationTrait
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

class Converters {

    // Device
    @TypeConverter
    fun fromCustomization(customization: CustomizationTrait.Customization?): String? {
        // Stores the constant's name, so renaming a constant leaves rows already written under the
        // old name unreadable.
        return customization?.name
    }

    @TypeConverter
    fun toCustomization(customization: String?): CustomizationTrait.Customization? {
        // valueOf throws IllegalArgumentException when the stored text matches no constant, for
        // example after such a rename.
        return if (customization != null) CustomizationTrait.Customization.valueOf(customization) else null
    }

    // Timestamp
    @TypeConverter
    fun fromTimestamp(timestamp: Long?): OffsetDateTime? {
        // Reads whole seconds since the epoch and always yields offset UTC, e.g. 3600 becomes one
        // hour past the epoch at offset Z.
        return timestamp?.let { OffsetDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneOffset.UTC) }
    }

    @TypeConverter
    fun toTimestamp(offsetDateTime: OffsetDateTime?): Long? {
        // Keeps only whole seconds and drops the offset: 10:00+02:00 and 08:00Z store the same
        // value, and reading it back returns UTC.
        return offsetDateTime?.toEpochSecond()
    }

    // Device usage
    @TypeConverter
    fun fromDeviceUsage(usage: DeviceUsage?): String? {
        return usage?.name
    }

    @TypeConverter
    fun toDeviceUsage(usage: String?): DeviceUsage? {
        return if (usage != null) DeviceUsage.valueOf(usage) else null
    }

    // PenError
    @TypeConverter
    fun fromPenError(error: PenError?): String? {
        return error?.name
    }

    @TypeConverter
    fun toPenError(error: String?): PenError? {
        return if (error != null) PenError.valueOf(error) else null
    }

    // WeightUnit
    @TypeConverter
    fun fromWeightUnit(unit: WeightUnit?): String? {
        return unit?.name
    }

    @TypeConverter
    fun toWeightUnit(unit: String?): WeightUnit? {
        return if (unit != null) WeightUnit.valueOf(unit) else null
    }

    // BloodPressureUnit
    @TypeConverter
    fun fromBloodPressureUnit(unit: BloodPressureUnit?): String? {
        return unit?.name
    }

    @TypeConverter
    fun toBloodPressureUnit(unit: String?): BloodPressureUnit? {
        return if (unit != null) BloodPressureUnit.valueOf(unit) else null
    }

    // GlucoseConcentrationUnit
    @TypeConverter
    fun fromGlucoseConcentrationUnit(unit: GlucoseConcentrationUnit?): String? {
        return unit?.name
    }

    @TypeConverter
    fun toGlucoseConcentrationUnit(unit: String?): GlucoseConcentrationUnit? {
        // Text written by fromGlucoseConcentrationUnit, such as the name of MG_DL, reads back as
        // the same constant; any other text makes valueOf throw.
        return if (unit != null) GlucoseConcentrationUnit.valueOf(unit) else null
    }
}
