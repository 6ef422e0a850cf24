/*
 * Turns imported glucose meter readings into data points for the Dawn registry: one blood glucose
 * point for each reading, and an optional context tag point when the reading has a meal marker.
 * Both mappers share the same creator component and the same source type lookup. Both also use the
 * same start time adjustment. Their source references are built from the unadjusted measurement
 * time in UTC, so a reading maps to the same reference whatever zone the device is in. An unknown
 * source type throws instead of producing a point.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport.dawn

import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementContext
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReading
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.calculateGlucoseValue
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.context.ContextTag
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.SourceReference
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Renders the measurement time in UTC for source references, down to whole seconds; for example,
 * 2024-03-05T09:15:42Z becomes 2024-03-05T09:15:42.
 */
val formatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC)

/**
 * Keys are the device model ids plus two literal names, and each maps to a registry source type;
 * any other sourceType makes both mappers throw.
 */
private val sourceTypeMap = mapOf(
    AccuChekAvivaDeviceModel.id to SourceTypes.Bgm.Aviva,
    "GL50evo" to SourceTypes.Bgm.Gl50Evo,
    ExactaGlanceDeviceModel.id to SourceTypes.Bgm.Glance,
    AccuChekGuideDeviceModel.id to SourceTypes.Bgm.Guide,
    AccuChekGuideMeDeviceModel.id to SourceTypes.Bgm.GuideMe,
    AccuChekInstantDeviceModel.id to SourceTypes.Bgm.Instant,
    AccuChekMobileDeviceModel.id to SourceTypes.Bgm.Mobile,
    ContourNextOneDeviceModel.id to SourceTypes.Bgm.NextOne,
    AccuChekPerformaDeviceModel.id to SourceTypes.Bgm.Performa,
    ReliOnPlatinumDeviceModel.id to SourceTypes.Bgm.ReliOnPlatinum,
    "HealthKit" to SourceTypes.Service.HealthKit,
)

private fun ZonedDateTime.adjustedForStartDate(): ZonedDateTime {
    // Times reported in UTC are reinterpreted as local time in the current zone.
    return if (this.offset == ZoneOffset.UTC) {
        // The wall clock fields are kept and only the zone changes, so 08:00Z becomes 08:00 local,
        // which is a different instant unless the current zone is UTC.
        withZoneSameLocal(CurrentTime.clock.zone)
    } else {
        this
    }
}

/**
 * The value is the clamped mg/dL result of calculateGlucoseValue. Calling this with a sourceType
 * missing from sourceTypeMap throws IllegalStateException through error().
 */
fun GlucoseReading.mapToBloodGlucose(): UpsertDataPoint<*> {
    val timestamp = timeOfMeasurement.adjustedForStartDate()
    return UpsertDataPoint(
        creatorComponent = ComponentPath(
            listOf(
                Component(
                    id = Components.Feature.IMPORT,
                    version = "",
                )
            )
        ),
        start = timestamp,
        source = SourceReference(
            type = sourceTypeMap[this.sourceType]
                ?: error("Unknown source type: ${this.sourceType}"),
            instance = this.sourceSerialNumber,
            reference = "bloodGlucose/" + formatter.format(timeOfMeasurement),
        ),
        value = BloodGlucose(
            value = GlucoseConcentration(
                value = calculateGlucoseValue()
            )
        )
    )
}

/**
 * Returns null when the meal marker has no matching tag, so callers get a blood glucose point with
 * no tag. The tag name in the reference keeps it apart from the glucose reference at the same
 * second.
 */
fun GlucoseReading.mapToContextTag(): UpsertDataPoint<*>? {
    val contextTag = meal.toContextTag() ?: return null
    val timestamp = timeOfMeasurement.adjustedForStartDate()
    return UpsertDataPoint(
        creatorComponent = ComponentPath(
            listOf(
                Component(
                    id = Components.Feature.IMPORT,
                    version = "",
                )
            )
        ),
        start = timestamp,
        source = SourceReference(
            type = sourceTypeMap[this.sourceType]
                ?: error("Unknown source type: ${this.sourceType}"),
            instance = this.sourceSerialNumber,
            reference = "contextTag/${formatter.format(timeOfMeasurement)}/${contextTag.name}",
        ),
        value = contextTag
    )
}

/**
 * The receiver is nullable: both a null meal and any meal value not listed fall through to null.
 */
fun GlucoseMeasurementContext.Meal?.toContextTag(): ContextTag? {
    return when (this) {
        GlucoseMeasurementContext.Meal.BEFORE_MEAL -> ContextTag.BEFOREMEAL
        GlucoseMeasurementContext.Meal.AFTER_MEAL -> ContextTag.AFTERMEAL
        GlucoseMeasurementContext.Meal.FASTING -> ContextTag.FASTING
        GlucoseMeasurementContext.Meal.SNACK -> ContextTag.SNACK
        GlucoseMeasurementContext.Meal.BEDTIME -> ContextTag.BEDTIME
        else -> null
    }
}
