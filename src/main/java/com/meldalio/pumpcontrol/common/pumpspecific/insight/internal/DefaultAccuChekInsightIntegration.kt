/*
 * Builds and owns the pump repository and scanner for one init/deInit cycle. init() creates a
 * connection-properties repository and a polygon stack factory and hands the same instances to
 * both the repository and the scanner factories, then marks the integration initialised.
 * pairedPumpRepository and scan() read the stored objects and throw IllegalStateException while
 * those are null, that is before init() or after deInit(). deInit() clears both objects, lets the
 * repository release itself, runs the callback and resets the flag, so init() may be called again.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import android.content.Context
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.scanning.ClassicScanner
import com.meldalio.historysync.HistorySync
import com.meldalio.pumpcontrol.common.pumpcontrolconfig.ConfigurablePumpIntegration
import com.meldalio.pumpcontrol.common.pumprepository.PairedPumpRepository
import com.meldalio.pumpcontrol.common.pumpspecific.insight.AccuChekInsightIntegration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.AccuChekInsightPolygonStackFactoryFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.AccuChekInsightRepositoryFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.AccuChekInsightScannerFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.Scan
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionPropertiesRepository
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackFactory
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.SecureStorageRepository

internal class DefaultAccuChekInsightIntegration(
    private val classicScanner: ClassicScanner,
    private val onDeInit: () -> Unit,
) : AccuChekInsightIntegration, ConfigurablePumpIntegration {

    /**
     * Null outside an init/deInit cycle; it is read through checkNotNull below.
     */
    private var accuChekInsightRepository: AccuChekInsightRepository? = null

    private var accuChekInsightScanner: AccuChekInsightScanner? = null

    override var isInitialized = false
        private set

    override fun init(
        context: Context,
        bluetoothAdapter: BluetoothAdapter,
        historySync: HistorySync,
        mostRecentBolus: MostRecentBolusProvider,
        pumpControlEnabledProvider: PumpControlEnabledProvider,
        resourceProvider: ResourceProvider,
        secureStorageRepository: SecureStorageRepository,
    ) {
        // A second init() without a deInit() in between throws IllegalStateException instead of
        // building a second repository and scanner.
        if (isInitialized) {
            error("DefaultAccuChekInsightIntegration.init() must not be initialised twice")
        }

        val polygonStackFactoryFactory = AccuChekInsightPolygonStackFactoryFactory()
        // The same instance goes to the stack factory and to the repository factory.
        val connectionPropertiesRepository: ConnectionPropertiesRepository =
            polygonStackFactoryFactory.createConnectionPropertiesRepository(secureStorageRepository)
        val polygonStackFactory: PolygonStackFactory = polygonStackFactoryFactory.createPolygonStackFactory(
            bluetoothAdapter = bluetoothAdapter,
            connectionPropertiesRepository = connectionPropertiesRepository,
        )

        val accuChekInsightRepository = AccuChekInsightRepositoryFactory()
            .createAccuChekInsightRepository(
                context = context,
                connectionPropertiesRepository = connectionPropertiesRepository,
                polygonStackFactory = polygonStackFactory,
                secureStorageRepository = secureStorageRepository,
                pumpControlEnabledProvider = pumpControlEnabledProvider,
                resourceProvider = resourceProvider,
            )
        // Stored here and also passed to the scanner factory below, so the scanner is built with
        // the repository this integration serves.
        this.accuChekInsightRepository = accuChekInsightRepository

        accuChekInsightScanner = AccuChekInsightScannerFactory()
            .createAccuChekInsightScanner(
                context = context,
                polygonStackFactory = polygonStackFactory,
                classicScanner = classicScanner,
                resourceProvider = resourceProvider,
                accuChekInsightRepository = accuChekInsightRepository,
            )

        // Set only after every object has been built. If a factory throws, the flag stays false
        // and init() can be called again.
        isInitialized = true
    }

    /**
     * Also works when init() never ran: the safe call skips the repository, but onDeInit still
     * runs and the flag is reset.
     */
    override fun deInit() {
        accuChekInsightScanner = null
        accuChekInsightRepository?.deInit()
        accuChekInsightRepository = null
        onDeInit()
        isInitialized = false
    }

    /**
     * Throws IllegalStateException outside an init/deInit cycle.
     */
    override val pairedPumpRepository: PairedPumpRepository
        get() = checkNotNull(accuChekInsightRepository)

    /**
     * Each call asks the scanner for a new Scan. Before init() or after deInit() it throws
     * IllegalStateException.
     */
    override suspend fun scan(): Scan {
        return checkNotNull(accuChekInsightScanner).scan()
    }
}
