/*
 * Decides, as a flow, which voice-of-customer pre-survey in-app pop-up should be shown, if any. It
 * first checks Pririmex initialisation, the survey-taken flag and whether the final pop-up was
 * already shown. If those pass, it combines the ascending history of CGM sensor pairings from Dawn
 * with the device store's devices and recomputes the decision on each change. A pop-up needs a CGM
 * device, exactly 2 or 5 pairing records, a latest pairing that is old enough and a latest CGM
 * reading in the target range. The result is Initial when nothing was shown before, Final when
 * Initial was, and None otherwise.
 */
package com.meldalio.logbook.common.pririmex.voc

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.cgm.common.entity.cgm.InvalidCgmMeasurementIdException
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.measurementext.toZone
import com.meldalio.cgm.common.service.measurement.CgmMeasurementEmission
import com.meldalio.cgm.common.service.measurement.CgmMeasurementQuery
import com.meldalio.cgm.common.service.measurement.MeasurementServiceProvider
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pririmex.core.PririmexWrapper
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.context.device.DevicePairing
import com.quanoto.rmf.dawn.CompletenessRequirement.BestEffort
import com.quanoto.rmf.dawn.CompletenessRequirement.SyncScheduling
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryItem.Valid.UnknownIntegrity
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import java.time.Duration
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class VoiceOfCustomerPopUpToBeShownUseCase(
    private val dawn: Dawn,
    private val deviceStore: DeviceStore,
    private val cgmGroundControl: CgmGroundControl,
    private val cgmSettingsStore: CgmSettingsStore,
    private val pririmexWrapper: PririmexWrapper,
    private val voiceOfCustomerSurveyStore: VoiceOfCustomerSurveyStore,
    private val appBuildConfig: AppBuildConfig,
) {

    operator fun invoke(): Flow<PreSurveyInAppPopUp> {
        // Read once per invoke, so the returned flow keeps using this value; a pop-up recorded
        // later only takes effect when invoke is called again.
        val inAppPopUpShown = voiceOfCustomerSurveyStore.inAppPopUpShown
        // Once the final popup was shown, the survey was taken or Pririmex is not initialised,
        // the flow emits None once and queries nothing.
        return if (!canSurveyBeShown(inAppPopUpShown)) {
            flowOf(PreSurveyInAppPopUp.None)
        } else {
            // Both sources drop repeated equal values so that an unchanged input does not trigger
            // another recomputation, which suspends on a CGM measurement read.
            val dawnFlow = queryHistoricalListOfPairedCGMSensors().distinctUntilChanged()
            val devicesFlow = deviceStore.devicesFlow.distinctUntilChanged()

            // combine emits only after both sources have emitted at least once, then again on each
            // new value from either; the final distinctUntilChanged hides repeated equal decisions
            // from collectors.
            dawnFlow.map { it.items }.combine(devicesFlow) { list, devices ->
                calculatePopUpToBeShown(list, devices, inAppPopUpShown)
            }.distinctUntilChanged()
        }
    }

    private suspend fun calculatePopUpToBeShown(
        list: List<QueryItem<DevicePairing>>,
        devices: Iterable<Device>,
        inAppPopUpShown: PreSurveyInAppPopUp,
    ): PreSurveyInAppPopUp {
        // Only the first CGM device in iteration order is considered; any others are ignored.
        val cgmDevice: CgmDevice? = devices
            .filterIsInstance<CgmDevice>()
            .firstOrNull()
        // The count check runs before the age and glucose checks, so a count that is wrong ends
        // the decision with no measurement read; for example, 2 pairings with Initial already
        // shown gives None at once.
        val isSensorCountValid = isSensorCountValid(list.size, inAppPopUpShown)
        return if (cgmDevice == null || !isSensorCountValid) {
            if (cgmDevice == null) {
                Log.d("VoiceOfCustomerPopUpToBeShownUseCase", "no CGM device found")
            }
            PreSurveyInAppPopUp.None
        } else {
            val isLatestSensorOldEnough = isLatestSensorOldEnough(list)
            if (!isLatestSensorOldEnough) {
                return PreSurveyInAppPopUp.None
            }

            val pairedCgm = cgmGroundControl.getPairedCgm(cgmDevice.cgmId)
            val isInAppPopUpViewed = isCGMValueInTargetRange(pairedCgm)
            // Traced: 2 pairings with nothing shown gives Initial; 5 pairings with Initial shown
            // gives Final; 5 pairings with nothing shown also gives Initial, because this branch
            // is tested first.
            if (isInAppPopUpViewed && inAppPopUpShown == PreSurveyInAppPopUp.None) {
                PreSurveyInAppPopUp.Initial
            } else if (isInAppPopUpViewed) {
                PreSurveyInAppPopUp.Final
            } else {
                PreSurveyInAppPopUp.None
            }
        }
    }

    /**
     * No exception is caught in this class, so one thrown while reading measurements ends the
     * combined flow with that exception.
     */
    @Throws(InvalidCgmMeasurementIdException::class)
    private suspend fun isCGMValueInTargetRange(cgm: PairedCgm): Boolean {
        val provider = cgm as? MeasurementServiceProvider
        if (provider == null) {
            Log.d("VoiceOfCustomerPopUpToBeShownUseCase", "paired CGM doesn't implement MeasurementServiceProvider")
            return false
        }
        // firstOrNull suspends until the latest-measurement query emits a Measurement, or gives
        // null if the query completes without one.
        val latestCgmGlucoseValue: CgmMeasurementEmission? = provider
            .measurementService
            .readCgmMeasurements(CgmMeasurementQuery.Latest)
            .filter { it is CgmMeasurementEmission.Measurement }
            .firstOrNull()

        // The explicit type check also smart-casts the value, which lets the lines below read its
        // measurement.
        if (latestCgmGlucoseValue == null || latestCgmGlucoseValue !is CgmMeasurementEmission.Measurement) {
            Log.d("VoiceOfCustomerPopUpToBeShownUseCase", "no CGM measurement")
            return false
        }
        return if (latestCgmGlucoseValue.measurement.glucoseConcentration is SafeMeasurement.Valid<*>) {
            val validCgmMeasurement = latestCgmGlucoseValue.measurement
                .glucoseConcentration as SafeMeasurement.Valid<SafeGlucoseConcentration>
            val cgmSettings = cgmSettingsStore.cgmSettings.value
            // The first channel value is interpreted in the display unit from the current CGM
            // settings.
            val cgmGlucoseConcentration = GlucoseConcentration.from(
                validCgmMeasurement.safeValue.value.channel1.toDouble(),
                cgmSettings.gcDisplayUnit,
            )
            // The zone is taken against the same settings store, read a second time here.
            val glucoseConcentrationZone = cgmGlucoseConcentration.toZone(
                cgmSettingsStore.cgmSettings.value,
            )
            val isInRange = glucoseConcentrationZone == GlucoseConcentrationZone.IN_TARGET_RANGE
            if (!isInRange) {
                Log.d("VoiceOfCustomerPopUpToBeShownUseCase", "current CGM value is not in target range")
            }
            isInRange
        } else {
            Log.d("VoiceOfCustomerPopUpToBeShownUseCase", "invalid CGM measurement")
            false
        }
    }

    /**
     * Only the last record in the ascending list is checked. An empty list, or a record that is
     * not UnknownIntegrity, gives false.
     */
    private fun isLatestSensorOldEnough(pairedCgmSensors: List<QueryItem<DevicePairing>>): Boolean {
        val currentSensor = pairedCgmSensors.lastOrNull() as? UnknownIntegrity<DevicePairing>

        if (currentSensor == null) {
            Log.d("VoiceOfCustomerPopUpToBeShownUseCase", "latest paired sensor is not valid")
            return false
        }

        val isOldEnough = isSensorOldEnough(currentSensor)

        if (!isOldEnough) {
            Log.d("VoiceOfCustomerPopUpToBeShownUseCase", "current sensor is not old enough")
        }

        return isOldEnough
    }

    private fun isSensorCountValid(historicalDataListSize: Int, inAppPopUpShown: PreSurveyInAppPopUp): Boolean {
        // Only exact counts pass: 5 always passes, 2 passes unless Initial was already shown, and
        // any other count, such as 3 or 6, fails.
        return when (historicalDataListSize) {
            CGM_SENSORS_REQUIRED_FOR_FINAL_POP_UP -> {
                true
            }
            CGM_SENSORS_REQUIRED_FOR_INITIAL_POP_UP -> {
                if (inAppPopUpShown == PreSurveyInAppPopUp.Initial) {
                    Log.d(
                        "VoiceOfCustomerPopUpToBeShownUseCase",
                        "pop up was shown previously for sensor count $CGM_SENSORS_REQUIRED_FOR_INITIAL_POP_UP",
                    )
                    return false
                }
                true
            }
            else -> {
                Log.d(
                    "VoiceOfCustomerPopUpToBeShownUseCase",
                    "Current paired sensor index is $historicalDataListSize.",
                )
                false
            }
        }
    }

    private fun isSensorOldEnough(pairedSensor: UnknownIntegrity<DevicePairing>): Boolean {
        return when (appBuildConfig.buildType) {
            // Debug builds count seconds instead of days to ease testing
            BuildType.DEBUG -> {
                // With the constant at 12, a debug build counts a sensor as old enough 12 seconds
                // after its pairing start.
                pairedSensor.dataPoint.start
                    .plusSeconds(MINIMUM_DAYS_SINCE_LAST_CGM_SENSOR_IS_PAIRED)
                    .isBefore(CurrentTime.getNowZonedDateTime())
            }
            BuildType.ALPHA, BuildType.RELEASE -> {
                // The start is truncated to midnight and 11 days are added. A pairing at 15:00 on
                // day 1 gives midnight of day 12, so the check passes during the twelfth calendar
                // day, counting the pairing day as day 1.
                pairedSensor.dataPoint.start
                    .with(LocalTime.MIN)
                    .plusDays(MINIMUM_DAYS_SINCE_LAST_CGM_SENSOR_IS_PAIRED - 1)
                    .isBefore(CurrentTime.getNowZonedDateTime())
            }
        }
    }

    private fun queryHistoricalListOfPairedCGMSensors(): Flow<QueryResult<DevicePairing>> {
        // The full timestamp range returns every pairing record ever stored for this source type,
        // so the list size equals the number of pairings.
        val minTimestamp = Timestamp.MIN
        val maxTimestamp = Timestamp.MAX
        // Ascending start order is needed because isLatestSensorOldEnough takes the last item as
        // the current sensor.
        return dawn.observe(
            dataType = DevicePairing::class,
            observedTimeRange = TimeRange(minTimestamp, maxTimestamp),
            completenessRequirement = BestEffort(Duration.ofMillis(0L), SyncScheduling.SERIAL),
            sourceFilter = SourceFilter.SourceType(SourceTypes.Cgm.Confidence),
            order = Order.START_ASCENDING,
        )
    }

    private fun canSurveyBeShown(inAppPopUpShown: PreSurveyInAppPopUp): Boolean {
        // All three conditions must hold; otherwise each one's current value is logged and the
        // flow emits only None.
        return if (pririmexWrapper.isInitialized()
            && !voiceOfCustomerSurveyStore.isSurveyTaken
            && inAppPopUpShown != PreSurveyInAppPopUp.Final
        ) {
            true
        } else {
            Log.d(
                "VoiceOfCustomerPopUpToBeShownUseCase",
                "pririmex.isInitialized -> ${pririmexWrapper.isInitialized()}, isSurveyTaken -> ${voiceOfCustomerSurveyStore.isSurveyTaken}, inAppPopUpShown -> ${inAppPopUpShown.serializedName}",
            )
            false
        }
    }

    private companion object {
        /**
         * Counted in days in alpha and release builds, but in seconds in debug builds.
         */
        private const val MINIMUM_DAYS_SINCE_LAST_CGM_SENSOR_IS_PAIRED = 12L
        /**
         * Exact pairing count at which the first pop-up can appear.
         */
        private const val CGM_SENSORS_REQUIRED_FOR_INITIAL_POP_UP = 2
        /**
         * Exact pairing count at which the second pop-up can appear, or the first if none was
         * shown yet.
         */
        private const val CGM_SENSORS_REQUIRED_FOR_FINAL_POP_UP = 5
    }
}
