package com.meldalio.dawn.registry.generated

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
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTagEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.symptom.SymptomDescriptionEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.symptom.SymptomEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressureEncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.vitals.HeartRateEncodedDataSerializer
import com.meldalio.dawn.registry.generated.eventlog.EventEncodedDataSerializer
import com.meldalio.dawn.registry.generated.medication.PillEncodedDataSerializer
import com.meldalio.dawn.registry.generated.medication.insulin.BolusAdviceEncodedDataSerializer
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
import com.quanoto.rmf.dawn.serialization.Registry

/**
 * Built once as a top-level property and shared by every caller. The version string is a literal
 * that does not follow the lists, so it changes only when edited here. All 48 imported serializers
 * appear exactly once: 36 in the first list and 12 in the second. Each list is grouped by the
 * serializer's package path, but order within a group is not alphabetical; for example, Symptom
 * comes before SymptomDescription. A serializer that is imported but left out of both lists is not
 * part of this registry. Moving one from one list to the other changes which constructor argument
 * it is passed in.
 */
val MeldaLioRegistry = Registry(
	"1.10.0",
	listOf(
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
		CgmSettingsSensorExpiryRemindersEncodedDataSerializer,
	),
	listOf(
		AppleHealthImportEncodedDataSerializer,
		BleDeviceInformationEncodedDataSerializer,
		HealthConnectExtraEncodedDataSerializer,
		CgmSessionDataEncodedDataSerializer,
		CgmConfidenceSpecificExtraEncodedDataSerializer,
		BolusAdviceSpecificExtraEncodedDataSerializer,
		PumpControlSpecificExtraEncodedDataSerializer,
		AirshotOriginEncodedDataSerializer,
		RalneNexModelEncodedDataSerializer,
		InsulinPropertyOriginSummaryEncodedDataSerializer,
		MigratedLogEntryEncodedDataSerializer,
		MigratedSensorMeasurementEncodedDataSerializer
	)
)
