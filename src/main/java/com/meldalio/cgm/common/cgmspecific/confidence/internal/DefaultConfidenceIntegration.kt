/*
 * Wires up and tears down the Confidence CGM support. `init` builds one data converter factory and
 * two IO coroutine scopes, each backed by its own `Job`. It also builds one `AlsDataExchangeStore`
 * whose key expiry runs on the second scope, and a controller factory. It then hands these shared
 * objects to a new repository, and after that to a scanner that needs the repository.
 * `pairedCgmRepository`, `scan` and `replace` first check `isInitialized` and then dereference the
 * repository or scanner set by `init`. `deInit` drops both, calls the `onDeInit` callback and
 * cancels both jobs. It also resets the flag, so `init` may be called again afterwards.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.gatt.dataconverters.CoreDataConverterSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DefaultDataConverterFactory
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.bluecandy.service.acs.crypto.store.AlsPropertyStore
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationDataConverterSet
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.cards.CardProviderFactory
import com.meldalio.cgm.common.cgm.ConfigurableCgmIntegration
import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegration
import com.meldalio.cgm.common.cgmspecific.confidence.Scan
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceControllerFactory
import com.meldalio.cgm.common.cgmspecific.confidence.internal.repository.ConfidenceRepository
import com.meldalio.cgm.common.cgmspecific.confidence.internal.repository.ConfidenceRepositoryFactory
import com.meldalio.cgm.common.currentstatus.CgmStatusManagerFactory
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.eventlog.plugin.CgmEventSourceProvider
import com.meldalio.cgm.common.gmi.GmiManagerFactory
import com.meldalio.cgm.common.mdiam.MdiamCertificateStoreFactory
import com.meldalio.cgm.common.mdiam.hd.HdTypeId
import com.meldalio.cgm.common.notification.DefaultNotificationChannelCreator
import com.meldalio.cgm.common.pattern.api.db.PatternDaoProxy
import com.meldalio.cgm.common.resurrection.Resurrection
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.shutdown.CgmGroundControlEnabledProvider
import com.meldalio.cgm.common.timeinrange.TimeInRangeManagerFactory
import com.meldalio.cgm.common.wakelock.WakeLockManager
import com.meldalio.cgm.database.factory.CgmDatabaseFactory
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.ui.components.cards.manager.CardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * `leScanner` is only forwarded to the scanner built in `init`. `onDeInit` runs on every `deInit`
 * call, including one made when `init` never ran.
 */
class DefaultConfidenceIntegration(
    private val leScanner: LeScanner,
    private val onDeInit: () -> Unit
) : ConfidenceIntegration, ConfigurableCgmIntegration {

    /**
     * Set to true only as the last step of `init`, after the repository and scanner both exist.
     * The `!!` dereferences elsewhere rely on that.
     */
    override var isInitialized = false
        private set

    /**
     * Both fields are null before `init` and after `deInit`, and non-null while `isInitialized` is
     * true.
     */
    private var confidenceRepository: ConfidenceRepository? = null
    private var confidenceScanner: ConfidenceScanner? = null

    /**
     * Parent job of the scope given to the repository, so cancelling it cancels every coroutine
     * launched in that scope.
     */
    private var communicationJob: Job? = null
    /**
     * Parent job of the scope the `AlsDataExchangeStore` uses for key expiry. It is kept separate
     * from the communication job, though `deInit` cancels both.
     */
    private var keyExpireJob: Job? = null

    /**
     * The repository's own `deInit` runs before its reference is dropped, and `onDeInit` runs
     * before the jobs are cancelled. The null-safe calls make this harmless when nothing was
     * initialised.
     */
    override fun deInit() {
        isInitialized = false
        confidenceScanner = null
        confidenceRepository?.deInit()
        confidenceRepository = null
        onDeInit.invoke()

        keyExpireJob?.cancel()
        keyExpireJob = null

        communicationJob?.cancel()
        communicationJob = null
    }

    override val pairedCgmRepository: PairedCgmRepository
        get() {
            // Fails with `IllegalStateException` before `init` or after `deInit`, rather than
            // reaching the `!!`.
            check(isInitialized)
            return confidenceRepository!!
        }

    override fun init(
        bluetoothAdapter: BluetoothAdapter,
        resourceProvider: ResourceProvider,
        secureStorageRepository: SecureStorageRepository,
        cgmSettingsProvider: CgmSettingsProvider,
        cgmStatusManagerFactory: CgmStatusManagerFactory,
        gmiManagerFactory: GmiManagerFactory,
        resurrection: Resurrection,
        alarmManager: AlarmManager,
        dispatcherProvider: DispatcherProvider,
        wakeLockManager: WakeLockManager,
        cardProviderFactory: CardProviderFactory,
        databaseFactory: CgmDatabaseFactory,
        cardManager: CardManager,
        timeInRangeManagerFactory: TimeInRangeManagerFactory,
        cgmEventSourceProvider: CgmEventSourceProvider,
        patternDaoProxy: PatternDaoProxy,
        calibrationDao: CalibrationDao,
        cgmGroundControlEnabledProvider: CgmGroundControlEnabledProvider,
        config: AppBuildConfig,
        mdiamCertificateStoreFactory: MdiamCertificateStoreFactory,
        alsPropertyStore: AlsPropertyStore
    ) {
        // A second `init` without a `deInit` in between throws `IllegalStateException` via
        // `error`.
        if (isInitialized) {
            error("DefaultConfidenceIntegration.init() must not be initialised twice")
        }

        // One converter factory with the core and device information sets is shared by every
        // controller the controller factory creates.
        val dataConverterFactory = DefaultDataConverterFactory().apply {
            include(CoreDataConverterSet())
            include(DeviceInformationDataConverterSet())
        }

        // A fresh `Job` on each `init`, because a job cancelled by an earlier `deInit` would make
        // any new scope built on it unusable.
        communicationJob = Job()
        val communicationScope =
            CoroutineScope(dispatcherProvider.io + communicationJob!!)

        keyExpireJob = Job()
        val keyExpireScope = CoroutineScope(dispatcherProvider.io + keyExpireJob!!)

        // This single store instance goes to the controller factory, the repository and the
        // scanner, so all of them work on the same ALS exchange data.
        val alsDataExchangeStore = AlsDataExchangeStore(alsPropertyStore, keyExpiryScope = keyExpireScope)

        val confidenceControllerFactory = ConfidenceControllerFactory(
            dataConverterFactory = dataConverterFactory,
            dispatcherProvider = dispatcherProvider,
            alsDataExchangeStore = alsDataExchangeStore
        )

        // The certificate store is created for `HdTypeId.Confidence` and is passed only to the
        // scanner.
        val mdiamCertificateStore = mdiamCertificateStoreFactory.create(HdTypeId.Confidence)

        // The repository must be built before the scanner, because the scanner factory takes it as
        // a parameter.
        ConfidenceRepositoryFactory().createConfidenceRepository(
            bluetoothAdapter = bluetoothAdapter,
            secureStorageRepository = secureStorageRepository,
            dispatcherProvider = dispatcherProvider,
            confidenceControllerFactory = confidenceControllerFactory,
            alsDataExchangeStore = alsDataExchangeStore,
            communicationScope = communicationScope,
            cgmSettingsProvider = cgmSettingsProvider,
            cgmStatusManagerFactory = cgmStatusManagerFactory,
            gmiManagerFactory = gmiManagerFactory,
            resurrection = resurrection,
            alarmManager = alarmManager,
            wakeLockManager = wakeLockManager,
            cardProviderFactory = cardProviderFactory,
            databaseFactory = databaseFactory,
            resourceProvider = resourceProvider,
            cardManager = cardManager,
            timeInRangeManagerFactory = timeInRangeManagerFactory,
            cgmEventSourceProvider = cgmEventSourceProvider,
            patternDaoProxy = patternDaoProxy,
            calibrationDao = calibrationDao,
            cgmGroundControlEnabledProvider = cgmGroundControlEnabledProvider
        ).also {
            // The first `also` stores the new repository in the field. The second `also` receives
            // the same instance under a parameter name that shadows the field.
            confidenceRepository = it
        }.also { confidenceRepository ->
            confidenceScanner = ConfidenceScannerFactory().createConfidenceScanner(
                leScanner = leScanner,
                resourceProvider = resourceProvider,
                confidenceControllerFactory = confidenceControllerFactory,
                alsDataExchangeStore = alsDataExchangeStore,
                confidenceRepository = confidenceRepository,
                channelCreator = DefaultNotificationChannelCreator(resourceProvider),
                config = config,
                mdiamCertificateStore = mdiamCertificateStore
            )
        }

        // Setting the flag last means an exception anywhere above leaves the integration reported
        // as not initialised.
        isInitialized = true
    }

    /**
     * Removes the paired entry for `id` from the repository first, then starts a scan that carries
     * the same `id`.
     */
    override suspend fun replace(id: CgmId): Scan {
        check(isInitialized)

        // removes the replaceable confidence
        confidenceRepository!!.remove(id)

        return confidenceScanner!!.scan(id)
    }

    /**
     * Scans without a `CgmId`, so the resulting `Scan` has a null `cgmId`.
     */
    override suspend fun scan(): Scan {
        check(isInitialized)
        return confidenceScanner!!.scan()
    }
}
