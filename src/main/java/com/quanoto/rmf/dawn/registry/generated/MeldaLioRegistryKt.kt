@file:JvmName("MeldaLioRegistryKt")

package com.quanoto.rmf.dawn.registry.generated

import app.serialization.EncodingRegistry

import com.meldalio.dawn.registry.generated.context.AppleHealthImportEncodedDataSerializer
import com.meldalio.dawn.registry.generated.context.ContextTagEncodedDataSerializer
import com.meldalio.dawn.registry.generated.context.NoteEncodedDataSerializer
import com.meldalio.dawn.registry.generated.context.device.BleDeviceInformationEncodedDataSerializer
import com.meldalio.dawn.registry.generated.context.device.DevicePairingEncodedDataSerializer
import com.meldalio.dawn.registry.generated.context.healthconnect.HealthConnectExtraEncodedDataSerializer
import com.meldalio.dawn.registry.generated.context.location.LocationEncodedDataSerializer
import com.meldalio.dawn.registry.generated.debug.TestMessageEncodedDataSerializer
import com.meldalio.dawn.registry.generated.debug.TestZonedTimeEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.activity.StepsEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeightEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucoseEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.HbA1cEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.KetonesEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationIntervalEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurementEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmSessionDataEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceSpecificExtraEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.CarbohydratesEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealDescriptionEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealImageEncodedDataSerializer
import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealTagClassificationEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTagEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.symptom.SymptomDescriptionEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.symptom.SymptomEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressureEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.vitals.HeartRateEncodedDataSerializer
import com.meldalio.dawn.registry.generated.eventlog.EventEncodedDataSerializer
import com.meldalio.dawn.registry.generated.medication.PillEncodedDataSerializer
import com.meldalio.dawn.registry.generated.medication.insulin.BolusAdviceEncodedDataSerializer
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.BolusAdviceLinkEncodedDataSerializer
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.BolusAdviceSpecificExtraEncodedDataSerializer
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinEncodedDataSerializer
import com.meldalio.dawn.registry.generated.medication.insulin.PumpBasalDeliveryEncodedDataSerializer
import com.meldalio.dawn.registry.generated.medication.insulin.PumpControlSpecificExtraEncodedDataSerializer
import com.meldalio.dawn.registry.generated.medication.insulin.TemporaryBasalRateEncodedDataSerializer
import com.meldalio.dawn.registry.generated.medication.insulin.airshot.AirshotOriginEncodedDataSerializer
import com.meldalio.dawn.registry.generated.medication.insulin.ralnenex.RalneNexModelEncodedDataSerializer
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOriginSummaryEncodedDataSerializer
import com.meldalio.dawn.registry.generated.migration.MigratedLogEntryEncodedDataSerializer
import com.meldalio.dawn.registry.generated.migration.MigratedSensorMeasurementEncodedDataSerializer
import com.meldalio.dawn.registry.generated.setting.cgm.CgmSettingsEncodedDataSerializer
import com.meldalio.dawn.registry.generated.setting.cgm.alarm.CgmSettingsGlucoseAlarmsEncodedDataSerializer
import com.meldalio.dawn.registry.generated.setting.cgm.insight.CgmSettingsNightLowForecastEncodedDataSerializer
import com.quanoto.rmf.dawn.registry.generated.setting.cgm.pattern.CgmSettingsPatternsWeeklySummaryEncodedDataSerializer
import com.meldalio.dawn.registry.generated.setting.cgm.predict.CgmSettingsLowGlucosePredictEncodedDataSerializer
import com.meldalio.dawn.registry.generated.setting.cgm.reminder.CgmSettingsSensorConnectionLossEncodedDataSerializer
import com.meldalio.dawn.registry.generated.setting.cgm.reminder.CgmSettingsSensorExpiryRemindersEncodedDataSerializer

/**
 * The JvmName annotation fixes the file facade class as MeldaLioRegistryKt, so Java callers read
 * this value through MeldaLioRegistryKt.getMeldaLioRegistry().
 */
val MeldaLioRegistry: EncodingRegistry = EncodingRegistry(
    mutableListOf(
        ContextTagEncodedDataSerializer,
        NoteEncodedDataSerializer,
        DevicePairingEncodedDataSerializer,
        LocationEncodedDataSerializer,
        TestMessageEncodedDataSerializer,
        TestZonedTimeEncodedDataSerializer,
        ActivityEncodedDataSerializer,
        StepsEncodedDataSerializer,
        BodyWeightEncodedDataSerializer,
        BloodGlucoseEncodedDataSerializer,
        HbA1cEncodedDataSerializer,
        KetonesEncodedDataSerializer,
        CgmCalibrationEncodedDataSerializer,
        CgmCommunicationIntervalEncodedDataSerializer,
        CgmMeasurementEncodedDataSerializer,
        CarbohydratesEncodedDataSerializer,
        MealDescriptionEncodedDataSerializer,
        MealImageEncodedDataSerializer,
        MealTagEncodedDataSerializer,
        SymptomEncodedDataSerializer,
        SymptomDescriptionEncodedDataSerializer,
        BloodPressureEncodedDataSerializer,
        HeartRateEncodedDataSerializer,
        EventEncodedDataSerializer,
        PillEncodedDataSerializer,
        BolusAdviceEncodedDataSerializer,
        InsulinEncodedDataSerializer,
        PumpBasalDeliveryEncodedDataSerializer,
        TemporaryBasalRateEncodedDataSerializer,
        CgmSettingsEncodedDataSerializer,
        CgmSettingsGlucoseAlarmsEncodedDataSerializer,
        CgmSettingsNightLowForecastEncodedDataSerializer,
        CgmSettingsPatternsWeeklySummaryEncodedDataSerializer,
        CgmSettingsLowGlucosePredictEncodedDataSerializer,
        CgmSettingsSensorConnectionLossEncodedDataSerializer,
        CgmSettingsSensorExpiryRemindersEncodedDataSerializer
    ),
    mutableListOf(
        AppleHealthImportEncodedDataSerializer,
        BleDeviceInformationEncodedDataSerializer,
        HealthConnectExtraEncodedDataSerializer,
        CgmSessionDataEncodedDataSerializer,
        CgmConfidenceSpecificExtraEncodedDataSerializer,
        MealTagClassificationEncodedDataSerializer,
        BolusAdviceLinkEncodedDataSerializer,
        BolusAdviceSpecificExtraEncodedDataSerializer,
        PumpControlSpecificExtraEncodedDataSerializer,
        AirshotOriginEncodedDataSerializer,
        RalneNexModelEncodedDataSerializer,
        InsulinPropertyOriginSummaryEncodedDataSerializer,
        MigratedLogEntryEncodedDataSerializer,
        MigratedSensorMeasurementEncodedDataSerializer
    )
)
