/*
 * Wraps one pump control instance and forwards calls to it; init builds that instance from the
 * injected services plus whatever the pump integration initializer returns. Before a launch call
 * is forwarded, it is checked against the device store. A matching disabled pump device rejects
 * the request, a matching enabled one lets it through, and no match raises NoSuchPumpException.
 * Paired-pump lookup, deletion and the manual destination are forwarded without that check. init
 * must run before any other member, because each of them reads the lateinit field.
 */
package com.meldalio.logbook.integration.pump

import android.app.Activity
import android.content.Context

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.pump.api.PumpIntegrationInitializer
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput
import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumprepository.NoSuchPumpException
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.pumpcontrol.feature.regulatoryinfo.PumpManualCoordinator
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControlBuilder
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.SecureStorageRepository

@UserScope
class DefaultLogbookPumpControl(
    private val accuChekInsightIntegrationInitializer: PumpIntegrationInitializer,
    private val bluetoothAdapter: BluetoothAdapter,
    private val deviceStore: DeviceStore,
    private val context: Context,
    private val historySync: HistorySync,
    private val mostRecentBolusProvider: MostRecentBolusProvider,
    private val pumpControlEnabledProvider: PumpControlEnabledProvider,
    private val resourceProvider: ResourceProvider,
    private val secureStorageRepository: SecureStorageRepository,
) : PumpControlInitializer, PumpControl {

    /**
     * Only init assigns this field. Reading it before init throws
     * UninitializedPropertyAccessException, and deInit does not clear it.
     */
    private lateinit var pumpControl: PumpControl

    override fun init() {
        // Stops a second build: calling init twice throws IllegalStateException, even with deInit
        // called in between.
        if (::pumpControl.isInitialized) {
            error("PumpControl has already been initialized")
        }
        // The initializer's init runs during this build, and its result is the only integration
        // added to the builder.
        pumpControl = PumpControlBuilder(
            context,
            bluetoothAdapter,
            historySync,
            mostRecentBolusProvider,
            pumpControlEnabledProvider,
            resourceProvider,
            secureStorageRepository,
        )
            .add(accuChekInsightIntegrationInitializer.init())
            .build()
    }

    override fun deInit() {
        pumpControl.deInit()
    }

    override fun launchPumpHub(activity: Activity, id: PumpId) {
        providePumpControl(id)
            .launchPumpHub(activity, id)
    }

    override fun launchBolusDelivery(activity: Activity, id: PumpId, bolusDeliveryInput: BolusDeliveryInput) {
        providePumpControl(id)
            .launchBolusDelivery(activity, id, bolusDeliveryInput)
    }

    @Throws(NoSuchPumpException::class)
    override fun getPairedPump(id: PumpId): PairedPump {
        return pumpControl.getPairedPump(id)
    }

    @Throws(NoSuchPumpException::class)
    override suspend fun deletePairedPump(id: PumpId) {
        pumpControl.deletePairedPump(id)
    }

    override fun provideUserManualDestination(): Destination<PumpManualCoordinator.Args> {
        return pumpControl.provideUserManualDestination()
    }

    private fun providePumpControl(pumpId: PumpId): PumpControl {
        // The disabled check runs first, so if the store held both a disabled and an enabled
        // device with this id, the call would still fail with IllegalArgumentException.
        val pumpDisabledInThisBuild = deviceStore.isPumpDisabled(pumpId)
        if (pumpDisabledInThisBuild) {
            throw IllegalArgumentException("The pump feature is disabled for this user and build type")
        }
        // Each check calls devicesBlocking, so this method blocks the calling thread and reads the
        // device list twice.
        val pumpEnabled = deviceStore.isPumpEnabled(pumpId)
        if (pumpEnabled) {
            return pumpControl
        } else {
            throw NoSuchPumpException("PumpId to be fetched ($pumpId) doesn't exist")
        }
    }

    /**
     * True when any pump device with this id has enabled set to false. Devices that are not pump
     * devices are ignored.
     */
    private fun DeviceStore.isPumpDisabled(pumpId: PumpId): Boolean =
        devicesBlocking()
            .filterIsInstance<PumpDevice>()
            .filter { !it.enabled }
            .firstOrNull { it.pumpId == pumpId } != null

    private fun DeviceStore.isPumpEnabled(pumpId: PumpId): Boolean =
        devicesBlocking()
            .filterIsInstance<PumpDevice>()
            .filter { it.enabled }
            .firstOrNull { it.pumpId == pumpId } != null

    companion object {
        const val ACCU_CHEK_INSIGHT_INTEGRATION_INITIALIZER = "AccuChekInsightIntegrationInitializer"
    }
}
