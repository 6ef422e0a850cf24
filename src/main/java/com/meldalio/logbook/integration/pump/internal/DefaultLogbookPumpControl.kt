/*
 * Fronts the shared pump-control library for the logbook. init() builds one PumpControl with the
 * Accu-Chek Insight integration added and starts the timed foreground feature sync; later calls
 * delegate to that instance. init() must run once before any other method, because the delegate is
 * a lateinit property. The launch methods first check the device store, while lookup, manual
 * display and deletion pass straight through.
 */
package com.meldalio.logbook.integration.pump.internal

import android.app.Activity
import android.content.Context

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.pump.api.PumpIntegrationInitializer
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.feature.pump.generic.integration.enabledfeature.TimedForegroundPumpFeatureSync
import com.meldalio.logbook.integration.pump.PumpControlInitializer
import com.meldalio.logbook.integration.pump.di.AccuChekInsightIntegrationBindings.Companion.ACCU_CHEK_INSIGHT_INTEGRATION_INITIALIZER
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput
import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumprepository.NoSuchPumpException
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.pumpcontrol.feature.regulatoryinfo.ManualRenderException
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControlBuilder
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.SecureStorageRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DefaultLogbookPumpControl @Inject constructor(
    @Named(ACCU_CHEK_INSIGHT_INTEGRATION_INITIALIZER)
    private val accuChekInsightIntegrationInitializer: PumpIntegrationInitializer,
    private val bluetoothAdapter: BluetoothAdapter,
    private val deviceStore: DeviceStore,
    private val context: Context,
    private val historySync: HistorySync,
    private val mostRecentBolusProvider: MostRecentBolusProvider,
    private val pumpControlEnabledProvider: PumpControlEnabledProvider,
    private val resourceProvider: ResourceProvider,
    private val secureStorageRepository: SecureStorageRepository,
    private val timedForegroundPumpFeatureSync: TimedForegroundPumpFeatureSync,
) : PumpControl, PumpControlInitializer {

    // PumpControl should be initialized only once during the application's lifecycle.
    private lateinit var pumpControl: PumpControl

    override fun init() {
        // A second call throws IllegalStateException from check, so the delegate built first is
        // never replaced.
        check(!::pumpControl.isInitialized) { "PumpControl has already been initialized" }
        // The Insight initializer's init() runs here and its result is added to the builder before
        // build().
        pumpControl = PumpControlBuilder(
            context = context,
            bluetoothAdapter = bluetoothAdapter,
            historySync = historySync,
            mostRecentBolusProvider = mostRecentBolusProvider,
            pumpControlEnabledProvider = pumpControlEnabledProvider,
            resourceProvider = resourceProvider,
            secureStorageRepository = secureStorageRepository,
        )
            .add(accuChekInsightIntegrationInitializer.init())
            .build()

        // The feature sync starts only after pumpControl is assigned; if building throws, it is
        // never started.
        timedForegroundPumpFeatureSync.init()
    }

    /**
     * Gatekeeper for the launch methods: it returns the shared delegate only when the store lists
     * pumpId as an enabled pump. For example, a stored PumpDevice with this id and enabled false
     * gives IllegalArgumentException, and an id absent from the store gives NoSuchPumpException.
     * The disabled check runs first, so it wins if both kinds of entry exist.
     */
    private fun providePumpControl(pumpId: PumpId): PumpControl {
        if (isPumpDisabled(deviceStore, pumpId))
            throw IllegalArgumentException("The pump feature is disabled for this user and build type")

        val isPumpEnabled = isPumpEnabled(deviceStore, pumpId)
        if (!isPumpEnabled)
            throw NoSuchPumpException("PumpId to be fetched ($pumpId) doesn't exist")

        return pumpControl
    }

    /**
     * Reads the device list afresh through devicesBlocking, keeps only enabled PumpDevice entries,
     * and reports whether any of them has this pumpId. isPumpDisabled mirrors it with the filter
     * inverted.
     */
    private fun isPumpEnabled(deviceStore: DeviceStore, pumpId: PumpId) =
        deviceStore.devicesBlocking()
            .filterIsInstance<PumpDevice>()
            .filter { it.enabled }
            .firstOrNull { it.pumpId == pumpId }
            .let { it != null }

    private fun isPumpDisabled(deviceStore: DeviceStore, pumpId: PumpId) =
        deviceStore.devicesBlocking()
            .filterIsInstance<PumpDevice>()
            .filter { it.enabled.not() }
            .firstOrNull { it.pumpId == pumpId }
            .let { it != null }

    /**
     * If the pump check throws, the delegate is never called and no bolus screen is launched.
     */
    override fun launchBolusDelivery(activity: Activity, id: PumpId, bolusDeliveryInput: BolusDeliveryInput) {
        providePumpControl(id).launchBolusDelivery(activity, id, bolusDeliveryInput)
    }

    override fun launchPumpHub(activity: Activity, id: PumpId) {
        providePumpControl(id).launchPumpHub(activity, id)
    }

    /**
     * Skips the device-store check, so a disabled pump can still be looked up; errors for unknown
     * ids come from the delegate.
     */
    @Throws(NoSuchPumpException::class)
    override fun getPairedPump(id: PumpId): PairedPump = pumpControl.getPairedPump(id)

    @Throws(ManualRenderException::class)
    override suspend fun displayUsersManual() {
        pumpControl.displayUsersManual()
    }

    /**
     * Also bypasses the device-store check, so disabled pumps can be deleted. Calling this or any
     * other delegating method before init() throws UninitializedPropertyAccessException.
     */
    @Throws(NoSuchPumpException::class)
    override suspend fun deletePairedPump(id: PumpId) {
        pumpControl.deletePairedPump(id)
    }
}
