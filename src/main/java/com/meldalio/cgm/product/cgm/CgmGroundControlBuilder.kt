/*
 * Assembles the whole CGM runtime by hand: build() creates shared formatters, stores, coroutine
 * scopes and feature services, hands a fixed set of them to every added CgmIntegration through
 * init, and wraps the result in DefaultCgmGroundControl. Integrations have to be registered with
 * add before build, because build reads the list once. A companion flag, set only through the
 * state callback passed to DefaultCgmGroundControl, makes build refuse to run while a ground
 * control has reported itself initialized. When that callback reports false, the builder
 * de-initializes the integrations, clears the shared secure storage writer manager and cancels
 * both scopes created in build.
 */
package com.meldalio.cgm.product.cgm

import android.content.Context

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.service.acs.crypto.android.store.AndroidAlsPropertyStore
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.cgm.common.alarmmanager.DefaultAndroidAlarmManager
import com.meldalio.cgm.common.bottomsheet.DefaultCgmBottomSheetProvider
import com.meldalio.cgm.common.cards.CardProviderFactory
import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.cgm.CgmIntegration
import com.meldalio.cgm.common.cgm.ConfigurableCgmIntegration
import com.meldalio.cgm.common.cgmdisconnect.DefaultDisconnectFlowFactory
import com.meldalio.cgm.common.cgmrepository.CombinedPairedCgmRepository
import com.meldalio.cgm.common.connector.nightlow.api.NightLowConnector
import com.meldalio.cgm.common.connector.pattern.api.PatternConnector
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector
import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase
import com.meldalio.cgm.common.currentstatus.GenerateCgmValueAndTrendViewStateUseCase
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.common.datastore.api.GraphMarkersDataStore
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.cgm.common.datasufficiency.DataSufficiencyProvider
import com.meldalio.cgm.common.dnd.store.DndWarningStore
import com.meldalio.cgm.common.enabledfeature.DefaultEnabledFeatureStore
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.eventlog.CgmEventLogger
import com.meldalio.cgm.common.eventlog.plugin.CgmEventConverter
import com.meldalio.cgm.common.eventlog.plugin.CgmEventLogPlugin
import com.meldalio.cgm.common.eventlog.plugin.CgmEventMerger
import com.meldalio.cgm.common.eventlog.plugin.CgmEventSourceProvider
import com.meldalio.cgm.common.eventlog.view.CgmEventViewHolderFactory
import com.meldalio.cgm.common.gmi.DefaultGmiCalculator
import com.meldalio.cgm.common.gmi.content.GmiCardProvider
import com.meldalio.cgm.common.gmi.datasufficiency.GmiDataSufficiencyProvider
import com.meldalio.cgm.common.locale.AndroidLocaleProvider
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory
import com.meldalio.cgm.common.mdiam.AndroidMdiamCertificateStoreFactory
import com.meldalio.cgm.common.mdiam.MdiamCertificateProvider
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider
import com.meldalio.cgm.common.nightlow.DefaultNightLowService
import com.meldalio.cgm.common.nightlow.DefaultNightLowValueStore
import com.meldalio.cgm.common.nightlow.IsOutOfTimeFlowFactory
import com.meldalio.cgm.common.nightlow.NightLowValueStore
import com.meldalio.cgm.common.nightlow.NotificationFactory
import com.meldalio.cgm.common.pattern.api.db.PatternDaoProxy
import com.meldalio.cgm.common.cgmagnostic.prediction.DefaultPredictionService
import com.meldalio.cgm.common.resurrection.ApplicationResurrection
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.service.prediction.PredictionService
import com.meldalio.cgm.common.service.prediction.status.notifier.card.PredictionStatusCardProvider
import com.meldalio.cgm.common.service.prediction.status.notifier.card.ShortTermHypoPredictionCardProvider
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.shutdown.CgmGroundControlEnabledProvider
import com.meldalio.cgm.common.storage.DefaultSecureStorageWriterManager
import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter
import com.meldalio.cgm.common.timeinrange.CgmTimeInRangeCalculator
import com.meldalio.cgm.common.timeinrange.datasufficiency.TimeInRangeDataSufficiencyProvider
import com.meldalio.cgm.common.wakelock.DefaultWakeLockManager
import com.meldalio.cgm.common.wear.DefaultCapabilityClient
import com.meldalio.cgm.common.wear.DefaultDataClient
import com.meldalio.cgm.common.wear.DefaultNodeClient
import com.meldalio.cgm.common.wear.DefaultWearableDetector
import com.meldalio.cgm.database.factory.DefaultCgmDatabaseFactory
import com.meldalio.cgm.feature.currenttimeindicator.android.DefaultCurrentTimeIndicatorStyleProvider
import com.meldalio.cgm.feature.currenttimeindicator.core.GetCurrentTimeIndicatorUseCase
import com.meldalio.cgm.feature.currentvalueindicator.android.DefaultCurrentValueIndicatorStyleProvider
import com.meldalio.cgm.feature.currentvalueindicator.core.CurrentValueIndicatorProvider
import com.meldalio.cgm.feature.gmi.DefaultGmiDetailScreenLauncher
import com.meldalio.cgm.feature.gmi.DefaultGmiManagerFactory
import com.meldalio.cgm.feature.gmi.content.DefaultGmiAnnouncementHandler
import com.meldalio.cgm.feature.gmi.content.DefaultGmiCardContentProvider
import com.meldalio.cgm.feature.gmi.format.GmiFormatter
import com.meldalio.cgm.feature.nightlow.android.card.NightLowCardContentProvider
import com.meldalio.cgm.feature.nightlow.android.card.NightLowCardProvider
import com.meldalio.cgm.feature.nightlow.android.result.DefaultNightLowNotificationFactory
import com.meldalio.cgm.feature.pattern.android.GetPatternLatestLabelUseCase
import com.meldalio.cgm.feature.pattern.android.GetPossibleCauseExplanationsUseCase
import com.meldalio.cgm.feature.pattern.android.MapPatternToColorUseCase
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase
import com.meldalio.cgm.feature.pattern.android.PatternEventMapperUseCase
import com.meldalio.cgm.feature.pattern.android.PatternOccurrenceMapperUseCase
import com.meldalio.cgm.feature.pattern.android.card.DefaultPatternCardFactory
import com.meldalio.cgm.feature.pattern.android.card.PatternCardProvider
import com.meldalio.cgm.feature.pattern.android.list.current.WeeklySummaryNotificationCardStorage
import com.meldalio.cgm.feature.pattern.android.notification.DefaultPatternNotificationHandler
import com.meldalio.cgm.feature.pattern.core.DefaultPatternFeature
import com.meldalio.cgm.feature.pattern.core.repository.DefaultPatternRepository
import com.meldalio.cgm.feature.prediction.android.DefaultPredictionFeature
import com.meldalio.cgm.feature.prediction.android.banner.PredictionUpdatingBannerProvider
import com.meldalio.cgm.feature.prediction.android.bottomsheet.DefaultPredictionBottomSheetFactory
import com.meldalio.cgm.feature.prediction.android.card.DefaultPredictionCardFactory
import com.meldalio.cgm.feature.prediction.android.message.AndroidPredictionMessageViewProvider
import com.meldalio.cgm.feature.prediction.android.notification.DefaultShortTermHypoPredictionNotificationHandler
import com.meldalio.cgm.feature.prediction.android.style.DefaultPredictionStyleProvider
import com.meldalio.cgm.feature.prediction.android.style.DefaultPredictionUpdatingMarkerStyleProvider
import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownTrigger
import com.meldalio.cgm.feature.status.notifier.card.CalibrationStateCardProvider
import com.meldalio.cgm.feature.status.notifier.card.ConnectionLossCardProvider
import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider
import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider
import com.meldalio.cgm.feature.status.notifier.card.DefaultGlucoseAlarmCardContentProvider
import com.meldalio.cgm.feature.status.notifier.card.DeviceOverviewCalibrationCardProvider
import com.meldalio.cgm.feature.status.notifier.card.DeviceOverviewUnrecognisedCalibrationsCardProvider
import com.meldalio.cgm.feature.status.notifier.card.DeviceOverviewWarningAndErrorCardProvider
import com.meldalio.cgm.feature.status.notifier.card.GlucoseAlarmCardProvider
import com.meldalio.cgm.feature.status.notifier.card.SessionExpiryCardProvider
import com.meldalio.cgm.feature.status.notifier.card.UnrecognisedCalibrationsCardProvider
import com.meldalio.cgm.feature.status.notifier.card.WarningAndErrorCardProvider
import com.meldalio.cgm.feature.status.notifier.notification.DefaultErrorNotificationProvider
import com.meldalio.cgm.feature.status.notifier.notification.DefaultStatusNotificationProvider
import com.meldalio.cgm.feature.status.notifier.notification.DefaultUnrecognisedCalibrationsNotificationProvider
import com.meldalio.cgm.feature.status.notifier.notification.glucosealarm.DefaultGlucoseAlarmCurrentValueFormatter
import com.meldalio.cgm.feature.status.notifier.notification.glucosealarm.DefaultGlucoseAlarmNotificationProvider
import com.meldalio.cgm.feature.status.statusmanager.DefaultCgmStatusManagerFactory
import com.meldalio.cgm.feature.status.statusupdater.DefaultNotificationViewUpdater
import com.meldalio.cgm.feature.status.statusupdater.DefaultStatusViewUpdater
import com.meldalio.cgm.feature.status.statusupdater.DefaultWearUpdate
import com.meldalio.cgm.feature.timeinrange.card.DefaultTimeInRangeManagerFactory
import com.meldalio.cgm.feature.timeinrange.card.TimeInRangeCardFactory
import com.meldalio.cgm.feature.timeinrange.card.TimeInRangeCardProvider
import com.meldalio.cgm.integration.graph.core.DefaultCgmGraphIntegrator
import com.meldalio.cgm.integration.navigation.DefaultCgmIntentProvider
import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler
import com.meldalio.cgm.product.cgm.internal.DefaultCgmGroundControl
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.eventlog.AndroidEventLog
import com.meldalio.feature.prediction.core.DefaultPredictionProvider
import com.meldalio.feature.prediction.core.DefaultShortTermHypoPredictionCardStorage
import com.meldalio.feature.prediction.core.PredictionDataSetProvider
import com.meldalio.feature.prediction.core.ShortTermHypoPredictionCardManager
import com.meldalio.feature.prediction.core.ZoneColorPredictionDataSetMapper
import com.meldalio.feature.prediction.status.statusmanager.announcement.PredictionStateAnnouncementHandler
import com.meldalio.foreground.ForegroundRunner
import com.meldalio.foreground.plugin.ForegroundServiceRunnerPlugin
import com.meldalio.foreground.plugin.pluginBuilder
import com.meldalio.measurement.glucose.formatter.AndroidGlucoseConcentrationUnitFormatter
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.notification.android.AreNotificationsEnabledUseCase
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.time.core.CurrentTimeProviderImpl
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.cards.manager.CardManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Builder for creating the matching [CgmGroundControl] entity.
 * [CgmIntegration]s are added with [add].
 */
class CgmGroundControlBuilder(
    context: Context,
    private val androidEventLog: AndroidEventLog,
    private val appActivationObserver: AppActivationObserver,
    private val bluetoothAdapter: BluetoothAdapter,
    private val calibrationDao: CalibrationDao,
    private val cardManager: CardManager,
    private val cgmMeasurementDataStore: CgmMeasurementDataStore,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val dndWarningStore: DndWarningStore,
    private val externalCgmIntentProvider: ExternalCgmIntentProvider,
    private val foregroundRunner: ForegroundRunner,
    private val graphMarkersDataStore: GraphMarkersDataStore,
    private val isDarkMode: () -> Boolean,
    private val logEntryAdapterWrapperFactory: LogEntryAdapterWrapperFactory,
    private val logEntryDataStore: LogEntryDataStore,
    private val nightLowConnector: NightLowConnector,
    private val patternConnector: PatternConnector,
    private val pixelConverter: PixelConverter,
    private val predictionConnector: PredictionConnector,
    private val resourceProvider: ResourceProvider,
    private val secureStorageRepository: SecureStorageRepository,
    private val timeFormatter: TimeFormatter,
    private val cgmGroundControlEnabledProvider: CgmGroundControlEnabledProvider,
    private val config: AppBuildConfig,
    private val mdiamCertificateProvider: MdiamCertificateProvider,
    private val enabledFeatures: StateFlow<Set<String>> = MutableStateFlow(emptySet()),
) {

    // Only the application context is kept, so this builder and every object it passes the context
    // to do not hold on to the caller's Activity or Service context.
    private val context = context.applicationContext

    // Kept in the order add was called; build initializes integrations in this order and
    // handleCgmControlStateChange de-initializes them in the same order, reading the list as it is
    // at that moment.
    private val cgmIntegrations: MutableList<CgmIntegration> = ArrayList<CgmIntegration>()

    // One writer manager is shared by the night-low value store, the weekly pattern card storage,
    // the prediction announcement handler and the short-term hypo card storage, and it is cleared
    // as a whole when the ground control reports it is no longer initialized.
    private val secureStorageWriterManager = DefaultSecureStorageWriterManager()

    // The same dispatcher provider is given to the prediction service, GMI and time-in-range
    // calculators, every integration's init and the ground control, so all of them run their work
    // on the standard Default, IO and Main dispatchers.
    private val dispatcherProvider = CgmGroundControlDispatcherProvider()

    companion object {

        // Lives in the companion, so it is shared by every builder instance in the process; build
        // only reads it, and only handleCgmControlStateChange writes it.
        private var cgmControlInitialized: Boolean = false
    }

    // Returns the builder for chaining; an integration added after build is not initialized, but a
    // later shutdown callback still calls deInit on it because it is in the list.
    fun add(cgmIntegration: CgmIntegration): CgmGroundControlBuilder {
        cgmIntegrations.add(cgmIntegration)
        return this
    }

    // Creates a fresh object graph on each successful call. Order matters: shared services such as
    // the night-low service, card providers and factories must exist before the integration loop,
    // and the paired repository is read only after every integration's init has run.
    fun build(): CgmGroundControl {

        // Allow one CgmGroundControl per process to exist only!
        if (cgmControlInitialized) {
            throw IllegalStateException("Only one instance of the CgmGroundControl is allowed!")
        }

        // Each SupervisorJob keeps one failing child coroutine from cancelling its siblings. The
        // default scope goes to the status manager, GMI and time-in-range factories; the IO scope
        // goes to the alarm manager, night-low service, pattern and night-low card providers,
        // certificate store factory and prediction provider.
        val defaultScope = CoroutineScope(dispatcherProvider.default + SupervisorJob())
        val ioScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

        // Wraps the injected feature set; with the constructor default the set is empty until the
        // caller's StateFlow emits. The same store reaches the pattern mapper, each night-low card
        // provider, the prediction provider and the ground control.
        val enabledFeatureStore = DefaultEnabledFeatureStore(enabledFeatures)

        // CGM Event Logger
        val cgmEventSourceProvider = CgmEventSourceProvider()
        // The source provider is shared by the converter, the logger, every integration's init and
        // the ground control, so events logged by any of them resolve their source through one
        // instance.
        val cgmEventConverter = CgmEventConverter(cgmEventSourceProvider)
        val cgmEventMerger = CgmEventMerger()
        val cgmEventViewHolderFactory = CgmEventViewHolderFactory(resourceProvider)
        val cgmEventLogPlugin = CgmEventLogPlugin(
            cgmEventConverter,
            cgmEventMerger,
            cgmEventViewHolderFactory,
        )
        // The plugin is registered on the shared event log before the logger that writes through
        // it is created, and a new plugin is added on every build.
        androidEventLog.addEventLogPlugin(cgmEventLogPlugin)
        val cgmEventLogger = CgmEventLogger(androidEventLog, cgmEventSourceProvider)

        // Wraps the external intent provider with the application context; this one instance
        // serves the status cards, night-low notifications and cards, pattern cards and
        // notifications, GMI, time-in-range and the ground control.
        val cgmIntentProvider = DefaultCgmIntentProvider(context, externalCgmIntentProvider)

        val statusNotificationProvider = DefaultStatusNotificationProvider(resourceProvider)
        val errorNotificationProvider = DefaultErrorNotificationProvider(resourceProvider)
        val glucoseAlarmNotificationProvider = DefaultGlucoseAlarmNotificationProvider(resourceProvider)
        val unrecognisedCalibrationsNotificationProvider =
            DefaultUnrecognisedCalibrationsNotificationProvider(resourceProvider)

        val glucoseAlarmCardContentProvider = DefaultGlucoseAlarmCardContentProvider()
        val calibrationStateCardContentProvider =
            DefaultCalibrationStateCardContentProvider(resourceProvider, cgmIntentProvider)
        val cgmStatusCardContentProvider =
            DefaultCgmStatusCardContentProvider(resourceProvider, cgmIntentProvider)
        // The unit formatter feeds the concentration formatter, which is then reused by the status
        // views, notifications, night-low, pattern, prediction and short-term hypo components so
        // they format glucose values the same way.
        val glucoseConcentrationUnitFormatter = AndroidGlucoseConcentrationUnitFormatter(resourceProvider)
        val glucoseConcentrationFormatter = GlucoseConcentrationFormatter(glucoseConcentrationUnitFormatter, resourceProvider)
        val glucoseValueFormatter =
            DefaultGlucoseAlarmCurrentValueFormatter(cgmSettingsProvider, resourceProvider, glucoseConcentrationFormatter)
        val remainingDurationFormatter = RemainingDurationFormatter(resourceProvider)
        val generateCgmValueAndTrendViewStateUseCase = GenerateCgmValueAndTrendViewStateUseCase(
            resourceProvider,
            glucoseConcentrationFormatter,
            remainingDurationFormatter,
        )
        val generateCgmModeViewStateUseCase = GenerateCgmModeViewStateUseCase(
            resourceProvider,
            remainingDurationFormatter,
        )
        val statusViewUpdater = DefaultStatusViewUpdater(
            context,
            generateCgmValueAndTrendViewStateUseCase,
            generateCgmModeViewStateUseCase,
        )
        val notificationViewUpdater =
            DefaultNotificationViewUpdater(context, glucoseConcentrationFormatter)

        // Wake lock manager, used by the alarm manager here and also passed to every integration
        // and to the ground control.
        val manager = DefaultWakeLockManager(context)
        val alarmManager = DefaultAndroidAlarmManager(context, manager, ioScope)
        // Resurrection is built on the same alarm manager that integrations receive, so both
        // schedule through one instance.
        val applicationResurrection = ApplicationResurrection(context, alarmManager)

        // A single prediction service is shared by the night-low service, the short-term hypo
        // notification handler and the prediction provider.
        val predictionService = DefaultPredictionService(
            predictionConnector,
            dispatcherProvider,
        )

        val areNotificationsEnabledUseCase = AreNotificationsEnabledUseCase(context)

        // NightLow Plugin
        val nightLowNotificationFactory = DefaultNightLowNotificationFactory(
            glucoseConcentrationFormatter,
            cgmSettingsProvider,
            resourceProvider,
            cgmIntentProvider,
            areNotificationsEnabledUseCase,
        )

        val nightLowValueStore = DefaultNightLowValueStore(
            secureStorageRepository,
            secureStorageWriterManager,
        )

        // The helper runs the service and its out-of-time flow factory on the IO scope; the
        // resulting instance is reused by every card provider factory, the push notification
        // handler and the ground control.
        val nightLowService = buildNightLowService(
            ioScope,
            predictionService,
            nightLowNotificationFactory,
            nightLowValueStore,
        )

        val nightLowCardContentProvider = buildNightLowCardContentProvider(
            cgmIntentProvider,
            glucoseConcentrationFormatter,
        )

        val capabilityClient = DefaultCapabilityClient(context)
        val nodeClient = DefaultNodeClient(context)
        // The wear update needs both the capability and node clients to detect a connected
        // wearable and the data client to send status to it.
        val defaultWearUpdate = DefaultWearUpdate(DefaultDataClient(context), DefaultWearableDetector(capabilityClient, nodeClient))

        // CGM status manager
        val statusManagerFactory = DefaultCgmStatusManagerFactory(
            resourceProvider,
            foregroundRunner,
            statusNotificationProvider,
            errorNotificationProvider,
            glucoseAlarmNotificationProvider,
            unrecognisedCalibrationsNotificationProvider,
            glucoseAlarmCardContentProvider,
            calibrationStateCardContentProvider,
            cgmStatusCardContentProvider,
            cgmIntentProvider,
            statusViewUpdater,
            notificationViewUpdater,
            defaultWearUpdate,
            glucoseValueFormatter,
            defaultScope,
            appActivationObserver,
            remainingDurationFormatter,
            cgmEventLogger,
        )

        // These two providers are created once, outside the card provider factory, so every CgmId
        // and every integration gets the same instances; the prediction announcement handler and
        // short-term hypo card manager below also receive these instances.
        val predictionStatusCardProvider = PredictionStatusCardProvider()
        val shortTermHypoPredictionCardProvider = ShortTermHypoPredictionCardProvider()

        // One DAO proxy backs the pattern repository and is also passed to every integration's
        // init.
        val patternDao = PatternDaoProxy()

        val patternRepository = DefaultPatternRepository(
            patternConnector,
            patternDao,
        )

        val getPatternLatestLabelUseCase = GetPatternLatestLabelUseCase(
            timeFormatter,
            resourceProvider,
        )

        val patternEventMapperUseCase = PatternEventMapperUseCase()
        val patternOccurrenceMapperUseCase = PatternOccurrenceMapperUseCase(patternEventMapperUseCase)

        val getPossibleCauseExplanationsUseCase = GetPossibleCauseExplanationsUseCase()
        val mapPatternToColorUseCase = MapPatternToColorUseCase()
        // Combines formatting, labels, cause explanations, occurrence mapping and colour mapping
        // into one mapper; the enabled feature store is passed so mapping can depend on the
        // current flags.
        val mapPatternUseCase = MapPatternUseCase(
            resourceProvider,
            glucoseConcentrationFormatter,
            cgmSettingsProvider,
            getPatternLatestLabelUseCase,
            getPossibleCauseExplanationsUseCase,
            patternOccurrenceMapperUseCase,
            mapPatternToColorUseCase,
            enabledFeatureStore,
        )
        val patternCardFactory = DefaultPatternCardFactory(
            cgmIntentProvider,
            context,
        )

        val localeProvider = AndroidLocaleProvider(context)
        // Unlike most card providers this one is not tied to a CgmId; the same instance is placed
        // in every card set the factory creates.
        val patternCardProvider = PatternCardProvider(
            patternRepository,
            mapPatternUseCase,
            patternCardFactory,
            cgmSettingsProvider,
            localeProvider,
            ioScope,
        )

        val patternFeature = DefaultPatternFeature(patternRepository)
        val patternCardStorage = WeeklySummaryNotificationCardStorage(
            secureStorageRepository,
            secureStorageWriterManager,
        )

        // GMI
        val dataSufficiencyProvider = DataSufficiencyProvider()
        val gmiFormatter = GmiFormatter(resourceProvider)
        val gmiCardContentProvider = DefaultGmiCardContentProvider(gmiFormatter, resourceProvider)
        val gmiAnnouncementHandler = DefaultGmiAnnouncementHandler(gmiCardContentProvider)
        val gmiCalculator = DefaultGmiCalculator(
            cgmMeasurementDataStore,
            GmiDataSufficiencyProvider(dataSufficiencyProvider),
            dispatcherProvider,
        )
        val gmiDetailScreenLauncher = DefaultGmiDetailScreenLauncher(cgmIntentProvider, context)
        val gmiManagerFactory = DefaultGmiManagerFactory(
            gmiAnnouncementHandler,
            gmiCalculator,
            defaultScope,
            gmiDetailScreenLauncher,
        )

        // Time in range
        val timeInRangeCardFactory = TimeInRangeCardFactory(context, cgmIntentProvider, resourceProvider)
        val timeInRangeCalculator = CgmTimeInRangeCalculator(
            cgmMeasurementDataStore,
            cgmSettingsProvider,
            TimeInRangeDataSufficiencyProvider(dataSufficiencyProvider),
            dispatcherProvider,
        )
        val timeInRangeManagerFactory = DefaultTimeInRangeManagerFactory(
            defaultScope,
            timeInRangeCardFactory,
            timeInRangeCalculator,
        )

        // Built once and handed to every integration; it loads certificates from the injected
        // provider on the IO scope.
        val mdiamCertificateStoreFactory = AndroidMdiamCertificateStoreFactory(
            context,
            ioScope,
            mdiamCertificateProvider,
        )

        // Local function that captures the shared providers and scopes; it is called once per
        // integration, so each integration receives its own factory instance.
        fun createCardProviderFactory(nightLowService: DefaultNightLowService): CardProviderFactory {
            // Called with a CgmId, it returns a new set each time. Most providers are constructed
            // for that id, and the night-low card gets the service's prediction flow for the same
            // id, but predictionStatusCardProvider, shortTermHypoPredictionCardProvider and
            // patternCardProvider are the same objects for every id.
            return CardProviderFactory { cgmId: CgmId ->
                setOf<CgmCardProvider>(
                    CalibrationStateCardProvider(cgmId),
                    DeviceOverviewCalibrationCardProvider(cgmId),
                    ConnectionLossCardProvider(cgmId),
                    SessionExpiryCardProvider(cgmId),
                    WarningAndErrorCardProvider(cgmId),
                    DeviceOverviewWarningAndErrorCardProvider(cgmId),
                    GlucoseAlarmCardProvider(cgmId),
                    GmiCardProvider(cgmId),
                    NightLowCardProvider(
                        cgmId,
                        ioScope,
                        cgmSettingsProvider,
                        nightLowService.getPredictionFlow(cgmId),
                        nightLowCardContentProvider,
                        enabledFeatureStore,
                    ),
                    predictionStatusCardProvider,
                    shortTermHypoPredictionCardProvider,
                    TimeInRangeCardProvider(),
                    patternCardProvider,
                    UnrecognisedCalibrationsCardProvider(cgmId),
                    DeviceOverviewUnrecognisedCalibrationsCardProvider(cgmId),
                )
            }
        }

        // Every added integration must implement ConfigurableCgmIntegration. The cast runs over
        // the whole list before the loop, so one mismatched integration throws ClassCastException
        // before any init call.
        val configurableCgmIntegrations = cgmIntegrations.map { it as ConfigurableCgmIntegration }
        for (integration in configurableCgmIntegrations) {
            // Arguments are positional and must stay in the order init declares. A new database
            // factory and ALS property store are created for each integration, while everything
            // else is the same shared instance.
            integration.init(
                bluetoothAdapter,
                resourceProvider,
                secureStorageRepository,
                cgmSettingsProvider,
                statusManagerFactory,
                gmiManagerFactory,
                applicationResurrection,
                alarmManager,
                dispatcherProvider,
                manager,
                createCardProviderFactory(nightLowService),
                DefaultCgmDatabaseFactory(context),
                cardManager,
                timeInRangeManagerFactory,
                cgmEventSourceProvider,
                patternDao,
                calibrationDao,
                cgmGroundControlEnabledProvider,
                config,
                mdiamCertificateStoreFactory,
                AndroidAlsPropertyStore(context),
            )
        }

        // Reads each integration's paired repository after init and combines them, in add order,
        // into one repository used by the disconnect flow and the ground control.
        val pairedCgmRepository = CombinedPairedCgmRepository(
            configurableCgmIntegrations.map { it.pairedCgmRepository },
        )
        val disconnectFlowFactory = DefaultDisconnectFlowFactory(pairedCgmRepository)

        // The plugin tag and both route paths are looked up by the foreground runner; each intent
        // factory is a lambda, so the pending intent is created only when the runner invokes it.
        val foregroundServiceRunnerPlugin: ForegroundServiceRunnerPlugin = pluginBuilder("CGMGC") {
            intentFactory("/cgmgc/root") {
                externalCgmIntentProvider.createAppRootPendingIntent()
            }
            intentFactory("/cgmgc/device") {
                externalCgmIntentProvider.createDeviceDetailsPendingIntent()
            }
        }
        // Registered on every build, after the integrations have been initialized.
        foregroundRunner.register(foregroundServiceRunnerPlugin)

        // Prediction
        val predictionStyleProvider = DefaultPredictionStyleProvider()
        val cgmBottomSheetProvider = DefaultCgmBottomSheetProvider()
        val cardFactory = DefaultPredictionCardFactory(
            glucoseConcentrationFormatter,
            timeFormatter,
        )
        // Receives the same status card provider that appears in every CgmId's card set, together
        // with the bottom sheet provider and the shared secure storage.
        val predictionCgmControlStatusAnnouncementHandler = PredictionStateAnnouncementHandler(
            predictionStatusCardProvider,
            cgmBottomSheetProvider,
            secureStorageRepository,
            secureStorageWriterManager,
            dispatcherProvider,
        )
        val predictionBottomSheetFactory = DefaultPredictionBottomSheetFactory(resourceProvider)
        val predictionMessageViewProvider = AndroidPredictionMessageViewProvider(
            glucoseConcentrationFormatter,
            cgmSettingsProvider,
            resourceProvider,
            timeFormatter,
        )
        val shortTermHypoPredictionNotificationHandler = DefaultShortTermHypoPredictionNotificationHandler(
            areNotificationsEnabledUseCase,
            cgmSettingsProvider,
            externalCgmIntentProvider,
            glucoseConcentrationFormatter,
            predictionService,
            resourceProvider,
            timeFormatter,
        )
        val patternNotificationHandler = DefaultPatternNotificationHandler(
            areNotificationsEnabledUseCase,
            resourceProvider,
            cgmIntentProvider,
        )
        val shortTermHypoPredictionCardStorage = DefaultShortTermHypoPredictionCardStorage(
            secureStorageRepository,
            secureStorageWriterManager,
        )
        // isDarkMode is passed as a function, so the mapper can read the theme whenever it calls
        // it instead of a value fixed at build time.
        val predictionDataSetProvider = PredictionDataSetProvider(
            ZoneColorPredictionDataSetMapper(
                predictionStyleProvider,
                isDarkMode,
            ),
        )
        // Uses the same short-term hypo card provider instance placed in every card set, so cards
        // it manages reach all registered CgmIds.
        val shortTermHypoPredictionCardManager = ShortTermHypoPredictionCardManager(
            cardFactory,
            shortTermHypoPredictionCardProvider,
            predictionMessageViewProvider,
            cgmSettingsProvider,
            shortTermHypoPredictionCardStorage,
        )
        // Central prediction component: the graph integrator and the updating banner below both
        // read from this one instance.
        val predictionProvider = DefaultPredictionProvider(
            predictionService,
            predictionCgmControlStatusAnnouncementHandler,
            cardFactory,
            predictionBottomSheetFactory,
            predictionMessageViewProvider,
            ioScope,
            logEntryDataStore,
            predictionDataSetProvider,
            shortTermHypoPredictionCardManager,
            DefaultPredictionUpdatingMarkerStyleProvider(),
            enabledFeatureStore,
            dispatcherProvider,
        )

        // Combines the current-time indicator, the current-value indicator (which also follows
        // isDarkMode) and prediction data into the graph integration handed to the ground control.
        val cgmGraphIntegrator = DefaultCgmGraphIntegrator(
            GetCurrentTimeIndicatorUseCase(DefaultCurrentTimeIndicatorStyleProvider()),
            CurrentValueIndicatorProvider(DefaultCurrentValueIndicatorStyleProvider(isDarkMode)),
            predictionProvider,
        )

        val cgmGroundControlShutdownTrigger = CgmGroundControlShutdownTrigger(cgmGroundControlEnabledProvider)

        // Routes incoming pushes to the short-term hypo, night-low and pattern handlers; the
        // night-low service is the same instance the cards use.
        val pushNotificationHandler = PushNotificationHandler(
            shortTermHypoPredictionNotificationHandler,
            nightLowService,
            patternNotificationHandler,
        )

        val predictionFeature = DefaultPredictionFeature(
            PredictionUpdatingBannerProvider(
                predictionProvider,
                predictionCgmControlStatusAnnouncementHandler,
                predictionBottomSheetFactory,
                ioScope,
            ),
            cgmBottomSheetProvider,
        )

        // The trailing lambda is the state callback; whenever the ground control reports its
        // initialized state, handleCgmControlStateChange updates the companion flag and, on false,
        // tears down what build created.
        return DefaultCgmGroundControl(
            appActivationObserver,
            bluetoothAdapter,
            cgmSettingsProvider,
            context,
            androidEventLog,
            foregroundRunner,
            pairedCgmRepository,
            glucoseConcentrationFormatter,
            dispatcherProvider,
            cgmGraphIntegrator,
            cgmIntentProvider,
            disconnectFlowFactory,
            nightLowService,
            alarmManager,
            manager,
            connectivityStateProvider,
            cgmMeasurementDataStore,
            timeFormatter,
            pushNotificationHandler,
            patternRepository,
            pixelConverter,
            patternCardStorage,
            patternFeature,
            predictionFeature,
            calibrationDao,
            dndWarningStore,
            logEntryAdapterWrapperFactory,
            logEntryDataStore,
            cgmEventSourceProvider,
            cgmGroundControlShutdownTrigger,
            graphMarkersDataStore,
            enabledFeatureStore,
        ) { initialized ->
            handleCgmControlStateChange(defaultScope, ioScope, initialized)
        }
    }

    // With true, the companion flag is set and any later build throws IllegalStateException. With
    // false, the flag is cleared so build may run again, each integration is de-initialized, the
    // writer manager is cleared and both scopes are cancelled. Cancelled scopes cannot be
    // restarted, so a new build creates fresh ones.
    private fun handleCgmControlStateChange(
        defaultScope: CoroutineScope,
        ioScope: CoroutineScope,
        initialized: Boolean,
    ) {
        cgmControlInitialized = initialized
        if (!initialized) {
            cgmIntegrations.forEach { cgmIntegration ->
                cgmIntegration.deInit()
            }
            secureStorageWriterManager.clearStorage()
            defaultScope.cancel()
            ioScope.cancel()
        }
    }

    // The same scope is given to the service and to its out-of-time flow factory, which reads the
    // clock through a new CurrentTimeProviderImpl.
    private fun buildNightLowService(
        scope: CoroutineScope,
        predictionService: PredictionService,
        nightLowNotificationFactory: NotificationFactory,
        nightLowValueStore: NightLowValueStore,
    ) = DefaultNightLowService(
        nightLowValueStore,
        nightLowNotificationFactory,
        nightLowConnector,
        cgmSettingsProvider,
        scope,
        connectivityStateProvider,
        predictionService,
        IsOutOfTimeFlowFactory(
            scope,
            CurrentTimeProviderImpl(),
        ),
    )

    // Combines the passed intent provider and formatter with the builder's own resource and
    // settings providers.
    private fun buildNightLowCardContentProvider(
        intentProvider: CgmIntentProvider,
        formatter: GlucoseConcentrationFormatter,
    ) = NightLowCardContentProvider(
        intentProvider,
        resourceProvider,
        cgmSettingsProvider,
        formatter,
    )
}
