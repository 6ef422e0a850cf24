/*
 * Sets up pump control at construction and serves its public calls until it is torn down.
 * Construction builds a dependency component through a PumpControlIntegration. Every public call
 * except deInit first checks an initialized flag and then delegates to the paired-pump repository,
 * the intent factory provider or the component. The two launch methods confirm the pump is paired,
 * build an intent for that pump and start it from the caller's activity. deInit clears the flag
 * and then tears down the shutdown trigger, the integrations, the builder and the foreground
 * runner entry, in that order.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal

import android.app.Activity
import android.content.Context

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.location.LocationAttributeSet
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.foreground.ForegroundRunner
import com.meldalio.historysync.HistorySync
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput
import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumpcontrolconfig.ConfigurablePumpIntegration
import com.meldalio.pumpcontrol.common.pumprepository.CombinedPairedPumpRepository
import com.meldalio.pumpcontrol.common.pumprepository.NoSuchPumpException
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.feature.regulatoryinfo.PumpManualCoordinator
import com.meldalio.pumpcontrol.feature.shutdown.PumpControlShutdownTrigger
import com.meldalio.pumpcontrol.integration.navigation.PumpActivityIntentFactoryProvider
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpAwareLocationAttributeFactory
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControlBuilder
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.PumpControlIntegration
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.location.createPumpAwareLocationAttributes
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.PumpControlComponent
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.critical.CriticalServiceRunnerSingletonProvider

/**
 * Constructor parameters without val are used only while the component is being built, and the
 * instance does not keep them.
 */
internal class DefaultPumpControl(
    context: Context,
    bluetoothAdapter: BluetoothAdapter,
    criticalServiceRunnerSingletonProvider: CriticalServiceRunnerSingletonProvider,
    historySync: HistorySync,
    mostRecentBolus: MostRecentBolusProvider,
    private val foregroundRunner: ForegroundRunner,
    private val pumpIntegrations: List<ConfigurablePumpIntegration>,
    private val pairedPumpRepository: CombinedPairedPumpRepository,
    private val intentFactoryProvider: PumpActivityIntentFactoryProvider,
    private val pumpControlShutdownTrigger: PumpControlShutdownTrigger,
    private val manualCoordinatorDestination: CoordinatorDestination<
            PumpManualCoordinator,
            PumpManualCoordinator.Args,
            >
) : PumpControl,
    PumpAwareLocationAttributeFactory {
    // Becomes false once deInit has been called; afterwards this instance must not be used.
    private var isInitialized = true

    /**
     * Property initializers run in declaration order, so this must stay above
     * pumpControlComponent, which needs it. The same instance is later used by deInit to remove
     * what the component creation registered.
     */
    private val pumpControlIntegration = PumpControlIntegration()
    private val pumpControlComponent: PumpControlComponent =
        pumpControlIntegration.createPumpControlComponent(
            context,
            bluetoothAdapter,
            criticalServiceRunnerSingletonProvider,
            pairedPumpRepository,
            mostRecentBolus,
            historySync,
            pumpControlShutdownTrigger,
        )

    /**
     * error() throws an IllegalStateException, so every guarded call fails fast once deInit has
     * run.
     */
    private fun checkIfInitialized() {
        if (!isInitialized) {
            error(
                "This Pump Control has been deinitialized and cannot be used.",
            )
        }
    }

    // from PumpAwareLocationAttributeFactory
    override fun createPumpAwareLocationAttributes(pumpId: PumpId): LocationAttributeSet {
        checkIfInitialized()
        return pumpControlComponent.createPumpAwareLocationAttributes(pumpId)
    }

    // from PumpControl
    override fun deInit() {
        // The flag is cleared before any teardown step, so calls fail the check even if a later
        // step throws. deInit does not check the flag itself, so a second call runs every step
        // again.
        isInitialized = false
        pumpControlShutdownTrigger.shutdown()
        pumpIntegrations.forEach { it.deInit() }
        pumpControlIntegration.deInit()
        PumpControlBuilder.reset()
        foregroundRunner.removeByName("PumpControl")
    }

    /**
     * If delete throws NoSuchPumpException, the exception propagates before shutdown() is reached.
     * The shutdown is therefore triggered only after a successful delete.
     */
    @Throws(NoSuchPumpException::class)
    override suspend fun deletePairedPump(id: PumpId) {
        checkIfInitialized()
        pairedPumpRepository.delete(id)
        pumpControlShutdownTrigger.shutdown()
    }

    /**
     * No contains check is done here, so an unknown id is handled by the repository's get.
     */
    override fun getPairedPump(id: PumpId): PairedPump {
        checkIfInitialized()
        return pairedPumpRepository.get(id)
    }

    override fun launchBolusDelivery(
        activity: Activity,
        id: PumpId,
        bolusDeliveryInput: BolusDeliveryInput,
    ) {
        checkIfInitialized()
        // require throws IllegalArgumentException with this message when the id is not paired.
        // This happens before any intent factory is created.
        require(pairedPumpRepository.contains(id)) {
            "A Bluetooth pairing associated with the given $id doesn't exist."
        }

        // The provider returns a factory bound to this pump id. The factory turns the bolus input
        // into an intent, and the caller's activity starts it.
        intentFactoryProvider
            .create(id)
            .createBolusDeliveryIntent(bolusDeliveryInput)
            .let(activity::startActivity)
    }

    override fun launchPumpHub(
        activity: Activity,
        id: PumpId,
    ) {
        checkIfInitialized()
        require(pairedPumpRepository.contains(id)) {
            "A Bluetooth pairing associated with the given $id doesn't exist."
        }

        // The same per-pump factory is used as for bolus delivery, but here it builds the pump hub
        // intent with no extra input.
        intentFactoryProvider
            .create(id)
            .createIntent()
            .let(activity::startActivity)
    }

    override fun provideUserManualDestination(): Destination<PumpManualCoordinator.Args> =
        manualCoordinatorDestination
            .also {
                // The check runs inside also, after the destination has been read but before it is
                // returned. A deinitialized instance therefore still throws rather than handing
                // out the destination.
                checkIfInitialized()
            }
}
