/*
 * PumpControlBuilder collects pump integrations and turns them into a single PumpControl. build()
 * initializes every integration with the same shared dependencies, merges their paired-pump
 * repositories, creates the shared Android pieces (service binder, foreground runner, wake lock,
 * vibration service) and hands everything to DefaultPumpControl. Critical service runners are not
 * built up front: a provider lambda builds one for a given pump id on demand, re-registering the
 * one foreground plugin each time. A flag in the companion object lets build() succeed once until
 * reset() clears it.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol

import android.content.Context
import android.os.PowerManager
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.foreground.AndroidServiceForegroundRunner
import com.meldalio.foreground.ServiceBinder
import com.meldalio.foreground.plugin.pluginBuilder
import com.meldalio.historysync.HistorySync
import com.meldalio.notification.android.Notifier
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner
import com.meldalio.pumpcontrol.common.criticalservicerunner.DefaultCriticalServiceRunner
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.foreground.PumpCommunicationService
import com.meldalio.pumpcontrol.common.pumpcontrol.PumpIntegration
import com.meldalio.pumpcontrol.common.pumpcontrolconfig.ConfigurablePumpIntegration
import com.meldalio.pumpcontrol.common.pumprepository.CombinedPairedPumpRepository
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.pumpcontrol.common.vibration.critical.CriticalErrorVibrationService
import com.meldalio.pumpcontrol.common.vibration.critical.CriticalErrorVibrationServiceFactory
import com.meldalio.pumpcontrol.common.wakelock.AndroidWakeLock
import com.meldalio.pumpcontrol.feature.bolus.BolusForegroundTag
import com.meldalio.pumpcontrol.feature.regulatoryinfo.PumpManualCoordinator
import com.meldalio.pumpcontrol.feature.shutdown.PumpControlShutdownTrigger
import com.meldalio.pumpcontrol.integration.navigation.PumpActivityIntentFactoryProvider
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.DefaultPumpControl
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service.connectionService
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.critical.CriticalServiceRunnerSingletonProvider
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.SecureStorageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.map

/**
 * The constructor parameters are passed unchanged to every integration's init and, in part, to
 * DefaultPumpControl.
 */
class PumpControlBuilder(
    context: Context,
    private val bluetoothAdapter: BluetoothAdapter,
    private val historySync: HistorySync,
    private val mostRecentBolus: MostRecentBolusProvider,
    private val pumpControlEnabledProvider: PumpControlEnabledProvider,
    private val resourceProvider: ResourceProvider,
    private val secureStorageRepository: SecureStorageRepository,
) {

    /**
     * Only the application context is kept, so neither the builder nor the services created from
     * it hold on to the caller's context.
     */
    private val context = context.applicationContext
    private val pumpIntegrations = mutableListOf<PumpIntegration>()

    /**
     * Returns the builder for chaining. Integrations keep their insertion order, which is the
     * order of init calls and of repositories in the combined repository. Adding the same
     * integration twice adds it twice.
     */
    fun add(pumpIntegration: PumpIntegration): PumpControlBuilder {
        pumpIntegrations.add(pumpIntegration)
        return this
    }

    /**
     * Builds and initializes the pump control subsystem.
     *
     * Only one instance can exist at any given point in time. Must only be called once. Any additional attempts throw
     * an [IllegalStateException].
     *
     * @throws IllegalStateException if there already was another [PumpControl] created.
     */
    fun build(): PumpControl {
        // The check runs before any integration is initialized, so a rejected second call leaves
        // the integrations untouched.
        if (pumpControlInitialized) {
            throw IllegalStateException("Only one instance of the PumpControl is allowed!")
        }

        // initialize all integrations
        val configPumpIntegrations = pumpIntegrations.map { it as ConfigurablePumpIntegration }

        // Every added integration must be a ConfigurablePumpIntegration, or the cast just above
        // throws a ClassCastException before any init runs.
        configPumpIntegrations.forEach {
            it.init(
                context = context,
                bluetoothAdapter = bluetoothAdapter,
                historySync = historySync,
                mostRecentBolus = mostRecentBolus,
                pumpControlEnabledProvider = pumpControlEnabledProvider,
                resourceProvider = resourceProvider,
                secureStorageRepository = secureStorageRepository
            )
        }

        // Aggregated repositories from individual impls
        val pairedPumpRepository = CombinedPairedPumpRepository(
            pairedPumpRepositories = configPumpIntegrations.map { it.pairedPumpRepository }
        )
        val pumpActivityIntentFactoryProvider = PumpActivityIntentFactoryProvider(context)
        // A single binder to PumpCommunicationService backs the foreground runner shared by every
        // critical service runner.
        val pumpCommunicationServiceBinder = ServiceBinder(context, PumpCommunicationService::class)
        val criticalErrorVibrationService = CriticalErrorVibrationServiceFactory(context).create()

        // The double-bang turns a null PowerManager into a NullPointerException, aborting build
        // before the flag is set.
        val powerManager: PowerManager = context.getSystemService(PowerManager::class.java)!!
        val androidWakeLock = AndroidWakeLock(powerManager)

        val foregroundRunner = AndroidServiceForegroundRunner(pumpCommunicationServiceBinder)

        // The lambda captures the shared objects built above and runs once per requested pump id.
        // Passing this lets the runner read the builder's pumpControlEnabledProvider.
        val criticalServiceRunnerProvider = CriticalServiceRunnerSingletonProvider { pumpId ->
            createCriticalServiceRunner(
                pairedPumpRepository,
                pumpActivityIntentFactoryProvider,
                foregroundRunner,
                criticalErrorVibrationService,
                this,
                androidWakeLock,
                pumpId,
            )
        }
        val shutdownTrigger = PumpControlShutdownTrigger(pumpControlEnabledProvider)

        val pumpControl: PumpControl = DefaultPumpControl(
            context = context,
            bluetoothAdapter = bluetoothAdapter,
            criticalServiceRunnerSingletonProvider = criticalServiceRunnerProvider,
            historySync = historySync,
            mostRecentBolus = mostRecentBolus,
            foregroundRunner = foregroundRunner,
            pumpIntegrations = configPumpIntegrations,
            pairedPumpRepository = pairedPumpRepository,
            intentFactoryProvider = pumpActivityIntentFactoryProvider,
            pumpControlShutdownTrigger = shutdownTrigger,
            manualCoordinatorDestination = Destination {
                PumpManualCoordinator(resourceProvider)
            },
        )

        // The flag is set only after DefaultPumpControl is constructed, so an exception earlier in
        // build leaves it false, although integrations may already be initialized.
        pumpControlInitialized = true

        return pumpControl
    }

    companion object {
        /**
         * Lives in the companion object, so the one-instance rule spans all builder instances, not
         * just one.
         */
        private var pumpControlInitialized = false

        private fun createCriticalServiceRunner(
            pairedPumpRepository: CombinedPairedPumpRepository,
            pumpActivityIntentFactoryProvider: PumpActivityIntentFactoryProvider,
            androidForegroundRunner: AndroidServiceForegroundRunner<PumpCommunicationService>,
            criticalErrorVibrationService: CriticalErrorVibrationService,
            pumpControlBuilder: PumpControlBuilder,
            androidWakeLock: AndroidWakeLock,
            pumpId: PumpId,
        ): CriticalServiceRunner {
            // Resolved once here; the plugin's start action keeps using this pairedPump for later
            // sessions.
            val pairedPump = pairedPumpRepository[pumpId]
            val pumpActivityIntentFactory = pumpActivityIntentFactoryProvider.create(pumpId)

            // Removing by name first keeps one plugin with this name. The most recently created
            // runner's pump wins: creating runners for pump A and then pump B leaves the plugin
            // using B's paired pump and intent factory.
            androidForegroundRunner.removeByName(FOREGROUND_RUNNER_PLUGIN_NAME)
            androidForegroundRunner.register(
                pluginBuilder(FOREGROUND_RUNNER_PLUGIN_NAME) {
                    // Every session acquires a wake lock keyed by the tag's string form. Only a
                    // BolusForegroundTag also creates a connection lock tied to the session's
                    // scope. Other tags get the wake lock alone.
                    startSessionAction { foregroundTag, scope ->
                        androidWakeLock.acquire(foregroundTag.toString())
                        when (foregroundTag) {
                            is BolusForegroundTag -> pairedPump
                                .connectionService
                                .createConnectionLock(scope)
                        }
                    }

                    // Release uses the same string key, so a tag's toString must give the same
                    // value at start and at stop.
                    stopSessionAction { foregroundTag ->
                        androidWakeLock.release(foregroundTag.toString())
                    }

                    // Each named route gets a pending intent built from the destination by this
                    // pump's intent factory.
                    intentFactory("bolusDelivery/error") {
                        pumpActivityIntentFactory.createPendingIntentFromDestination(it)
                    }
                    intentFactory("cancellation/error") {
                        pumpActivityIntentFactory.createPendingIntentFromDestination(it)
                    }
                }
            )

            // Every call creates a new Main-dispatcher scope with a SupervisorJob for collecting
            // dismissed notifications. The flow maps each dismissed notification to its
            // notificationData.
            return DefaultCriticalServiceRunner(
                foregroundRunner = androidForegroundRunner,
                vibrationService = criticalErrorVibrationService,
                pumpControlEnabledProvider = pumpControlBuilder.pumpControlEnabledProvider,
                dismissedNotificationDataFlow = Notifier
                    .dismissedNotifications
                    .map { it.notificationData },
                dismissedNotificationDataScope = CoroutineScope(Dispatchers.Main + SupervisorJob()),
            )
        }

        /**
         * Clears the one-instance flag so build() can succeed again. It is internal, so only code
         * in the same module can call it.
         */
        internal fun reset() {
            pumpControlInitialized = false
        }

        /**
         * One name is used both to remove the old plugin and to register the new one.
         */
        const val FOREGROUND_RUNNER_PLUGIN_NAME = "PumpControl"
    }
}
