/*
 * Builds the mismatch delegate from fakes: a unit store whose display unit can be read back, a
 * feature set, a device store, unconfined dispatchers, a recording popup queue, and a resource
 * provider that renders ids as text. The restriction use case is real and combines the forced-unit
 * feature with the stored devices. Each scenario calls a positive or negative action, then checks
 * the stored display unit and the queued popup types.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm
import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase
import com.meldalio.logbook.common.cgm.core.GetForcedBgUnitUseCase
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureChangedInfo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider
import java.time.OffsetDateTime
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The meter-unit mismatch popup shown after a meter import: confirming switches the display unit
 * to the meter's unit, unless a forced unit (with a CGM paired) forbids it.
 */
class BGMismatchViewModelDelegateTest {

    /**
     * Only therapyDisplayUnit holds state, as a plain var that the delegate writes and the test
     * reads. The range properties throw and every flow is empty, so these scenarios pass only if
     * the delegate never touches them.
     */
    private class FakeUnitStore(override var therapyDisplayUnit: GlucoseConcentrationUnit) : GlucoseConcentrationMeasurementStore {
        override val therapyDisplayUnitFlow: Flow<GlucoseConcentrationUnit> get() = emptyFlow()
        override var therapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
            get() = throw UnsupportedOperationException()
            set(_) = throw UnsupportedOperationException()
        override val therapyRangeFlow: Flow<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>> get() = emptyFlow()
        override var therapyTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
            get() = throw UnsupportedOperationException()
            set(_) = throw UnsupportedOperationException()
        override val therapyTargetRangeFlow: Flow<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>> get() = emptyFlow()
    }

    /**
     * The feature set is fixed at construction, and no change events are emitted.
     */
    private class FakeFeatures(features: Set<EnabledFeature>) : EnabledFeatureProvider {
        override val enabledFeatures: StateFlow<Set<EnabledFeature>> = MutableStateFlow(features)
        override val onFeatureStateChanged: Flow<EnabledFeatureChangedInfo> = emptyFlow()
    }

    /**
     * Serves a fixed device set through both the suspending call and the flow. Saving and removing
     * throw.
     */
    private class FakeDeviceStore(private val stored: Set<Device>) : DeviceStore {
        override suspend fun devices(): Set<Device> = stored
        override val devicesFlow: Flow<Set<Device>> = flowOf(stored)
        override suspend fun save(device: Device): DeviceId = throw UnsupportedOperationException()
        override suspend fun remove(deviceId: DeviceId) = throw UnsupportedOperationException()
        override suspend fun removeAll() = throw UnsupportedOperationException()
    }

    /**
     * Unconfined dispatchers keep the restriction lookup on the runBlocking thread.
     */
    private object Unconfined : DispatcherProvider {
        override val default: CoroutineDispatcher = Dispatchers.Unconfined
        override val ui: CoroutineDispatcher = Dispatchers.Unconfined
        override val io: CoroutineDispatcher = Dispatchers.Unconfined
    }

    /**
     * Records each popup type in order. isShowingPopup and size are derived from that list, and
     * onPopupClosed changes nothing, so the list only grows.
     */
    private class RecordingQueue : PopupActionQueue {
        val shown = mutableListOf<String>()
        override fun enqueueAndShowPopup(type: String) {
            shown += type
        }
        override fun onPopupClosed() {}
        override val isShowingPopup: Boolean get() = shown.isNotEmpty()
        override val size: Int get() = shown.size
    }

    /**
     * Renders each string id as '#' followed by the number, with any format args appended as a
     * list, so getString(5, 2) gives "#5[2]". This makes texts predictable without Android
     * resources.
     */
    private object Texts : ResourceProvider {
        override val locale: Locale = Locale.US
        override val packageName: String = "test"
        override fun getColor(colorResId: Int) = 0
        override fun getString(stringResId: Int) = "#$stringResId"
        override fun getString(stringResId: Int, vararg formatArgs: Any) = "#$stringResId" + formatArgs.toList()
        override fun getText(stringResId: Int): CharSequence = getString(stringResId)
        override fun getMarkdown(stringResId: Int): CharSequence = getString(stringResId)
        override fun getMarkdown(stringResId: Int, vararg formatArgs: Any): CharSequence = getString(stringResId, *formatArgs)
        override fun getQuantityString(stringResId: Int, quantity: Int) = getString(stringResId)
        override fun getQuantityString(stringResId: Int, quantity: Int, vararg formatArgs: Any) = getString(stringResId, *formatArgs)
        override fun getQuantityText(stringResId: Int, quantity: Int): CharSequence = getString(stringResId)
        override fun is24HourFormat() = true
        override fun isRightToLeftLayout() = false
    }

    /**
     * Builds a CGM device with a random CGM id and the current creation time. Its presence in the
     * device store stands for a paired CGM in the forced-unit scenario.
     */
    private fun pairedCgm() = RocheConfidenceCgm(
        createdAt = OffsetDateTime.now(),
        storeId = DeviceId(1),
        friendlyName = "cgm",
        enabled = true,
        serialNumber = null,
        lastSyncTime = null,
        macAddress = "00:11:22:33:44:55",
        cgmId = CgmId(UUID.randomUUID()),
        lastSyncedMeasurement = null,
        lastSyncedCalibration = null,
    )

    /**
     * Each call builds a fresh restriction chain. GetForcedBgUnitUseCase reads the feature set,
     * and GetActiveBgUnitRestrictionUseCase combines it with the stored devices on the given
     * dispatchers.
     */
    private fun delegate(
        store: FakeUnitStore,
        queue: RecordingQueue,
        features: Set<EnabledFeature> = emptySet(),
        devices: Set<Device> = emptySet(),
    ): BGMismatchViewModelDelegate {
        val featureProvider = FakeFeatures(features)
        val restriction = GetActiveBgUnitRestrictionUseCase(
            GetForcedBgUnitUseCase(featureProvider),
            FakeDeviceStore(devices),
            Unconfined,
        )
        // The delegate receives the texts, the unit store, the restriction and the popup queue, in
        // that order. Each scenario keeps its own store and queue so it can inspect them
        // afterwards.
        return BGMismatchViewModelDelegate(Texts, store, restriction, queue)
    }

    @Test
    fun confirmingSwitchesToTheMeterUnitUnlessAForcedUnitForbidsIt() = runBlocking {
        // no forced unit: the display unit becomes the meter's (the opposite of the current one)
        val free = FakeUnitStore(GlucoseConcentrationUnit.MG_DL)
        val freeQueue = RecordingQueue()
        delegate(free, freeQueue).handlePositiveAction()
        assertEquals(GlucoseConcentrationUnit.MMOL_L, free.therapyDisplayUnit)
        assertEquals(emptyList<String>(), freeQueue.shown)

        // mg/dL forced while a CGM is paired: the switch to mmol/L is refused and the blocked popup is queued
        val forced = FakeUnitStore(GlucoseConcentrationUnit.MG_DL)
        val forcedQueue = RecordingQueue()
        delegate(
            forced,
            forcedQueue,
            features = setOf(EnabledFeature.SMART_GUIDE_FORCE_GLUCOSE_UNIT_MGDL),
            devices = setOf(pairedCgm()),
        ).handlePositiveAction()
        assertEquals(GlucoseConcentrationUnit.MG_DL, forced.therapyDisplayUnit)
        // The popup is identified by the blocked delegate's TYPE constant, which is the value the
        // delegate passes to enqueueAndShowPopup.
        assertEquals(listOf(BgUnitChangeBlockedViewModelDelegate.TYPE), forcedQueue.shown)

        // dismissing keeps the unit
        val kept = FakeUnitStore(GlucoseConcentrationUnit.MMOL_L)
        // The negative action runs with no features and no devices, so nothing but the action
        // itself could change the unit.
        delegate(kept, RecordingQueue()).handleNegativeAction()
        assertEquals(GlucoseConcentrationUnit.MMOL_L, kept.therapyDisplayUnit)
    }
}
