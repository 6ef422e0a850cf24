/*
 * Sends named analytics events through the track function inherited from BaseTrack, grouped into
 * nested objects for log entries, measuring devices, glucose-unit alerts, cell customization and
 * purchases. Each call passes an event name and optionally a TrackingBucket, plus an optional
 * builder block that fills properties through this[key] = value. Calls that omit the bucket use
 * whatever default BaseTrack supplies. The two saveLogEntry overloads write the same event name
 * and the same property keys, so both entry models produce comparable events. PAIRING_HINT and
 * PROPERTY_SOURCE hold property keys shared by several groups.
 */
package com.meldalio.android.track

import com.meldalio.android.domain.LogEntry
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.monitoring.track.TrackingBucket.MARKETING
import com.meldalio.monitoring.track.TrackingBucket.SERVICE_DELIVERY

object Track : BaseTrack() {

    object Entry {

        @JvmStatic
        fun openNewEntry() {
            track("Open New Entry", SERVICE_DELIVERY)
        }

        /**
         * Records which parts of the entry were filled in, never their values. Each key is set to
         * true only when its field is present, so a missing key means the field was empty. For
         * example, an entry with carbs of 45 and a note of "" yields only mealCarbohydrates, plus
         * position if it is given.
         */
        @JvmStatic
        fun saveLogEntry(
            entry: LogEntry,
            position: String?
        ) = track("Save log entry", SERVICE_DELIVERY) {
            // Strings count only when they are non-null and non-empty, and collections only when
            // they are non-null and hold at least one item.
            if (!entry.locationText.isNullOrEmpty()) {
                this["locationText"] = true
            }

            val mealImages = entry.mealImages
            if (mealImages != null && mealImages.isNotEmpty()) {
                this["mealImages"] = true
            }

            if (entry.bloodGlucoseMeasurement != null) {
                this["bloodGlucoseMeasurement"] = true
            }

            if (entry.mealCarbohydrates != null) {
                this["mealCarbohydrates"] = true
            }

            if (!entry.mealDescriptionText.isNullOrEmpty()) {
                this["mealDescriptionText"] = true
            }

            if (entry.nutritionalConstituents != null && entry.nutritionalConstituents!!.isNotEmpty()) {
                this["nutritionalConstituents"] = true
            }

            if (entry.penBasalInjectionUnits != null) {
                this["penBasalInjectionUnits"] = true
            }

            // The key names differ from the field names here so that they match the keys written
            // by the ReadonlyEntry overload.
            if (entry.mealBolus != null) {
                this["bolusFoodInsulinUnits"] = true
            }

            if (entry.correctionBolus != null) {
                this["bolusCorrectionInsulinUnits"] = true
            }

            if (entry.exerciseDuration != null) {
                this["exerciseDuration"] = true
            }

            if (!entry.exerciseDescriptionText.isNullOrEmpty()) {
                this["exerciseDescriptionText"] = true
            }

            if (entry.tags != null && entry.tags!!.isNotEmpty()) {
                this["tags"] = true
            }

            if (entry.note != null && entry.note!!.isNotEmpty()) {
                this["note"] = true
            }

            if (entry.medications != null && entry.medications!!.isNotEmpty()) {
                this["medications"] = true
            }

            if (entry.stepsCount != null) {
                this["stepsCount"] = true
            }

            if (entry.hbA1c != null) {
                this["hbA1c"] = true
            }

            if (entry.ketones != null) {
                this["ketones"] = true
            }

            if (entry.bodyWeight != null) {
                this["bodyWeight"] = true
            }

            // Either blood pressure reading alone sets the single bloodPressureSystolic flag, and
            // no separate diastolic key exists.
            if (entry.bloodPressureSystolic != null || entry.bloodPressureDiastolic != null) {
                this["bloodPressureSystolic"] = true
            }

            // Position is the only property stored as its actual value rather than as a presence
            // flag.
            if (position != null) {
                this["position"] = position
            }
        }

        /**
         * Mirrors the LogEntry overload for the ReadonlyEntry model, where most fields wrap a
         * nullable value. A field counts only when both the wrapper and its value are non-null.
         * Photos, tags and pills are checked directly with isNotEmpty. No nutritionalConstituents
         * key is written here, so events from this overload never carry it.
         */
        @JvmStatic
        fun saveLogEntry(
            entry: ReadonlyEntry,
            position: String?
        ) = track("Save log entry", SERVICE_DELIVERY) {
            if (!entry.location?.name.isNullOrEmpty()) this["locationText"] = true

            if (entry.photos.isNotEmpty()) this["mealImages"] = true
            if (entry.bloodGlucose?.value != null) this["bloodGlucoseMeasurement"] = true
            if (entry.carbs?.value != null) this["mealCarbohydrates"] = true
            if (!entry.mealDescriptionText?.value.isNullOrEmpty()) this["mealDescriptionText"] = true
            if (entry.penBasalInjection?.value != null) this["penBasalInjectionUnits"] = true
            if (entry.bolusFood?.value != null) this["bolusFoodInsulinUnits"] = true
            if (entry.bolusCorrection?.value != null) this["bolusCorrectionInsulinUnits"] = true
            if (entry.activityDuration?.value != null) this["exerciseDuration"] = true
            if (!entry.activityNote?.value.isNullOrEmpty()) this["exerciseDescriptionText"] = true
            if (entry.tags.isNotEmpty()) this["tags"] = true
            if (!entry.note?.value.isNullOrEmpty()) this["note"] = true
            if (entry.pills.isNotEmpty()) this["medications"] = true
            if (entry.steps?.value != null) this["stepsCount"] = true
            if (entry.hbA1C?.value != null) this["hbA1c"] = true
            if (entry.ketones?.value != null) this["ketones"] = true
            if (entry.bodyWeight?.value != null) this["bodyWeight"] = true
            // A non-null bloodPressureReadings value maps onto the same bloodPressureSystolic key
            // that the other overload uses.
            if (entry.bloodPressureReadings?.value != null) this["bloodPressureSystolic"] = true
            if (position != null) this["position"] = position
        }

        /**
         * The serialized string, not the enum name, is the value sent under PROPERTY_SOURCE.
         */
        enum class CancelEntryTypes(internal val serialized: String) {
            NEW_ENTRY("newEntry"),
            EDIT("edit");
        }

        /**
         * For example, CancelEntryTypes.EDIT produces a "Cancel entry" event with source set to
         * "edit".
         */
        @JvmStatic
        fun cancelEntry(cancelEntryTypes: CancelEntryTypes) {
            track("Cancel entry", SERVICE_DELIVERY) {
                this[PROPERTY_SOURCE] = cancelEntryTypes.serialized
            }
        }

        @JvmStatic
        fun logEntryMergedInBackground() {
            track("Log entry was merged with pump event while being open", SERVICE_DELIVERY)
        }

        @JvmStatic
        fun noskTrigger() {
            track("nosk trigger")
        }
    }

    /**
     * Every event in this group goes through trackDevice, so deviceName is always attached.
     * Disconnect and the weight-intro dialog keep trackDevice's OPTIMIZATION default, while the
     * other events pass SERVICE_DELIVERY.
     */
    object BpmOrBodyWeightDevice {

        fun importBpmStarted(deviceName: String) =
            trackDevice("Blood Pressure Monitor Import started", deviceName, trackingBucket = SERVICE_DELIVERY)

        fun importBpmError(deviceName: String) =
            trackDevice("Blood Pressure Monitor error", deviceName, trackingBucket = SERVICE_DELIVERY)

        fun disconnectStarted(deviceName: String) = trackDevice("Pairing device: Deactivate", deviceName)

        fun pairingActivated(deviceName: String) =
            trackDevice("Pairing device 1: Activated", deviceName, trackingBucket = SERVICE_DELIVERY)

        fun pairingSuccessful(deviceName: String) =
            trackDevice("Pairing device 2: Successful", deviceName, trackingBucket = SERVICE_DELIVERY)

        /**
         * Any errorAttributes are copied into the event as extra properties, one property per map
         * entry.
         */
        fun pairingCancelled(
            deviceName: String,
            errorAttributes: Map<String, String>? = null
        ) = trackDevice("Pairing device 2c: Cancelled", deviceName, errorAttributes, trackingBucket = SERVICE_DELIVERY)

        fun pairingFailure(
            deviceName: String,
            errorAttributes: Map<String, String>? = null
        ) = trackDevice("Pairing device 2b: Failure", deviceName, errorAttributes, trackingBucket = SERVICE_DELIVERY)

        @JvmStatic
        fun showIntroWeightDialog(deviceName: String) =
            trackDevice("View Where Do You Find Your Weight Values", deviceName)

        fun connectStarted(deviceName: String) =
            trackDevice("Connect service tapped", deviceName, trackingBucket = SERVICE_DELIVERY)

        fun importScaleStarted(deviceName: String) =
            trackDevice("Weight Scale Import started", deviceName, trackingBucket = SERVICE_DELIVERY)

        fun importScaleError(deviceName: String) =
            trackDevice("Weight Scale error", deviceName, trackingBucket = SERVICE_DELIVERY)

        /**
         * Writes deviceName first and then the error entries, so an error entry keyed "deviceName"
         * would replace it. Options are added only for a non-null, non-empty list, because the
         * check is against false and a null list gives null.
         */
        private fun trackDevice(
            event: String,
            deviceName: String,
            errorProperties: Map<String, String>? = null,
            serviceData: List<String>? = null,
            trackingBucket: TrackingBucket = TrackingBucket.OPTIMIZATION
        ) = track(event, trackingBucket) {
            this["deviceName"] = deviceName
            errorProperties?.entries?.forEach { this[it.key] = it.value }
            if (serviceData?.isEmpty() == false) {
                this["options"] = serviceData
            }
        }
    }

    object BgUnit {

        /**
         * The serialized form is what is sent as currentUnits.
         */
        enum class BgUnitType(internal val serialized: String) {
            MMOL_L("mmol_l"),
            MG_DL("mg_dl");
        }

        /**
         * Uses the device model's id as the deviceName property, so these events share that key
         * with the device events above.
         */
        private fun trackBgUnits(
            event: String,
            deviceName: String,
            bgUnit: BgUnitType
        ) = track(event, SERVICE_DELIVERY) {
            this["deviceName"] = deviceName
            this["currentUnits"] = bgUnit.serialized
        }

        fun alertKeepUnits(
            deviceModel: DeviceModel,
            bgUnit: BgUnitType
        ) = trackBgUnits("AccuChek Unit Alert Keep Units", deviceModel.id, bgUnit)

        fun alertShown(
            deviceModel: DeviceModel,
            bgUnit: BgUnitType
        ) = trackBgUnits("AccuChek Unit Alert Shown", deviceModel.id, bgUnit)

        fun goToSettings(
            deviceModel: DeviceModel,
            bgUnit: BgUnitType
        ) = trackBgUnits("AccuChek Unit Alert Go To Settings", deviceModel.id, bgUnit)
    }

    object CellCustomization {

        @JvmStatic
        fun customizationView() {
            track("Cell reordering view displayed", SERVICE_DELIVERY)
        }

        @JvmStatic
        fun showAll() {
            track("Show all view displayed:")
        }

        /**
         * Sends the two change counts as integers under snake_case keys, unlike the other property
         * keys in this file.
         */
        @JvmStatic
        fun reorderingSaved(orderChanges: Int, visibilityChanges: Int) =
            track("Cell reordering saved", SERVICE_DELIVERY) {
                this["changes_to_order"] = orderChanges
                this["changes_to_visibility"] = visibilityChanges
            }
    }

    object Purchases {

        /**
         * Because of JvmOverloads, Java callers also get a version that takes only paymentSource.
         * The hint is written only when it is non-null, so an explicit false is recorded, while
         * null leaves the key out.
         */
        @JvmStatic
        @JvmOverloads
        fun pairingHintAndPayment(
            paymentSource: String,
            pairingHint: Boolean? = null
        ) = track("GoPro 1: Hint displayed", MARKETING) {
            this[PROPERTY_SOURCE] = paymentSource
            if (pairingHint != null) {
                this[PAIRING_HINT] = pairingHint
            }
        }

    }

    /**
     * These keys are used by cancelEntry and pairingHintAndPayment, which keeps the property names
     * consistent across those events.
     */
    const val PAIRING_HINT = "Pairing Hint"

    const val PROPERTY_SOURCE = "source"
}
