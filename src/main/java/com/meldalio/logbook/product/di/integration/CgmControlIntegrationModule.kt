/*
 * Wires the CGM control layer into the per-user Dagger graph, which Anvil merges into UserScope.
 * Abstract @Binds methods map logbook implementations onto CGM library interfaces and add several
 * objects to the multibound Set<UserService>. The companion's providers build one user-scoped
 * CgmGroundControl from every contributed CgmIntegration. That ground control is fed by bindings
 * declared here: the measurement store, calibration DAO, settings provider, intent provider,
 * enabled provider, graph-marker store and log-entry adapter factory. CurrentPairedCgmProvider
 * then reads from the ground control. The module also adds a feature-sync constraint keyed by
 * CgmDevice to the enabled-feature map.
 */
package com.meldalio.logbook.product.di.integration

import android.content.Context

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.cgm.common.cgm.CgmIntegration
import com.meldalio.cgm.common.connector.nightlow.api.NightLowConnector
import com.meldalio.cgm.common.connector.pattern.api.PatternConnector
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.cgm.common.dnd.store.DndWarningStore
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory
import com.meldalio.cgm.common.mdiam.MdiamCertificateProvider
import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.shutdown.CgmGroundControlEnabledProvider
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.cgm.product.cgm.CgmGroundControlBuilder
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.eventlog.AndroidEventLog
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore
import com.meldalio.logbook.common.cgm.api.RequestCgmManualUseCase
import com.meldalio.logbook.common.cgm.api.SupportedCgmModelsProvider
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider
import com.meldalio.logbook.common.cgm.core.DefaultCgmControlUsage
import com.meldalio.logbook.common.cgm.core.DefaultCgmSettingsStore
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.android.FeatureSyncConstraints
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter
import com.meldalio.logbook.common.graph.marker.GroupedMarkerConverter
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.logbook.common.graph.style.DataSetStyleProvider
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.quickstartguide.usecase.DefaultShouldShowQuickStartGuideOnboarding
import com.meldalio.logbook.common.quickstartguide.usecase.ShouldShowQuickStartGuideOnboarding
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.cgm.generic.integration.CgmGlucoseAlarmsSyncUserService
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmGraphMarkersDataStore
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCalibrationDao
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmMeasurementDataStore
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotifierUserService
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotifierUserServiceBridge
import com.meldalio.logbook.feature.home.simplelogentryadapter.SimpleLogEntryAdapterWrapperFactory
import com.meldalio.logbook.integration.cgm.CgmDeInitUserService
import com.meldalio.logbook.integration.cgm.DefaultRequestCgmManualUseCase
import com.meldalio.logbook.integration.cgm.LogbookCgmGroundControlEnabledProvider
import com.meldalio.logbook.integration.cgm.providers.DefaultCgmSettingsProvider
import com.meldalio.logbook.integration.cgm.providers.DefaultCurrentPairedCgmProvider
import com.meldalio.logbook.integration.cgm.providers.DefaultSupportedCgmModelsProvider
import com.meldalio.logbook.integration.cgm.providers.LogbookCgmPendingIntentProvider
import com.meldalio.logbook.product.di.common.EnabledFeatureUserModule
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapterFactory
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListConverter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.cards.manager.CardManager

import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

@Module
@ContributesTo(
    scope = UserScope::class,
)
interface CgmControlIntegrationModule {
    /**
     * The scope sits on this binding only, so CgmControlUsage resolves to one instance per user
     * scope. The unscoped set entry below gets that same object only if DefaultCgmControlUsage is
     * itself scoped.
     */
    @dagger.Binds
    @UserScope
    fun bindsCgmControlUsage(defaultCgmControlUsage: DefaultCgmControlUsage): CgmControlUsage

    @dagger.Binds
    @IntoSet
    fun bindsCgmControlUsageUserService(defaultCgmControlUsage: DefaultCgmControlUsage): UserService

    /**
     * The revocation notifier and its bridge are two separate set entries, so both take part
     * wherever the UserService set is iterated.
     */
    @dagger.Binds
    @IntoSet
    fun bindsCgmControlRevocationNotifier(service: CgmRevocationNotifierUserService): UserService

    @dagger.Binds
    @IntoSet
    fun bindsCgmControlRevocationNotifierBridge(service: CgmRevocationNotifierUserServiceBridge): UserService

    /**
     * Registered only as a UserService; nothing in this module injects it by its own type.
     */
    @dagger.Binds
    @IntoSet
    fun bindsCgmDeInitUserService(userService: CgmDeInitUserService): UserService

    /**
     * User-scoped, so every request for RequestCgmManualUseCase within one user scope shares a
     * single instance.
     */
    @dagger.Binds
    @UserScope
    fun bindsShowCgmManualUseCase(manualShare: DefaultRequestCgmManualUseCase): RequestCgmManualUseCase

    /**
     * LogbookCgmGroundControlEnabledProvider is bound twice, here into the service set and below
     * as CgmGroundControlEnabledProvider. Neither binding is scoped, so whether both resolve to
     * one object depends on the class itself.
     */
    @dagger.Binds
    @IntoSet
    fun bindsCgmGroundControlEnabledProviderUserService(logbookCgmGroundControlEnabledProvider: LogbookCgmGroundControlEnabledProvider): UserService

    /**
     * This is the provider handed to providesCgmGroundControl below.
     */
    @dagger.Binds
    fun bindsCgmGroundControlEnabledProvider(logbookCgmGroundControlEnabledProvider: LogbookCgmGroundControlEnabledProvider): CgmGroundControlEnabledProvider

    /**
     * The suppression covers every provider declared in this companion object.
     */
    @Suppress("InjectDispatcher")
    companion object {
        @UserScope
        @Provides
        fun providesCgmGroundControl(
            integrations: @JvmSuppressWildcards Set<CgmIntegration>,
            context: Context,
            bluetoothAdapter: BluetoothAdapter,
            resourceProvider: ResourceProvider,
            secureStorageRepository: SecureStorageRepository,
            foregroundRunner: LogbookForegroundRunner,
            cgmSettingsProvider: CgmSettingsProvider,
            cgmPendingIntentProvider: ExternalCgmIntentProvider,
            appActivationObserver: AppActivationObserver,
            predictionConnector: PredictionConnector,
            nightLowConnector: NightLowConnector,
            connectivityStateProvider: ConnectivityStateProvider,
            logEntryDataStore: LogEntryDataStore,
            cardManager: CardManager,
            cgmMeasurementDataStore: CgmMeasurementDataStore,
            timeFormatter: TimeFormatter,
            patternConnector: PatternConnector,
            graphMarkersDataStore: CgmGraphMarkersDataStore,
            calibrationDao: CalibrationDao,
            androidEventLog: AndroidEventLog,
            dndWarningStore: DndWarningStore,
            pixelConverter: PixelConverter,
            logEntryAdapterWrapperFactory: LogEntryAdapterWrapperFactory,
            cgmGroundControlEnabledProvider: CgmGroundControlEnabledProvider,
            appBuildConfig: AppBuildConfig,
            mdiamCertificateProvider: MdiamCertificateProvider,
            enabledFeatureStore: EnabledFeatureStore
        ): CgmGroundControl {
            // Arguments are positional, so their order must follow the builder's constructor
            // exactly. The constant lambda { false } fills its slot unchanged, and the
            // enabled-feature store contributes only its serializedEnabledFeaturesFlow property.
            return CgmGroundControlBuilder(
                context,
                androidEventLog,
                appActivationObserver,
                bluetoothAdapter,
                calibrationDao,
                cardManager,
                cgmMeasurementDataStore,
                cgmSettingsProvider,
                connectivityStateProvider,
                dndWarningStore,
                cgmPendingIntentProvider,
                foregroundRunner,
                graphMarkersDataStore,
                { false },
                logEntryAdapterWrapperFactory,
                logEntryDataStore,
                nightLowConnector,
                patternConnector,
                pixelConverter,
                predictionConnector,
                resourceProvider,
                secureStorageRepository,
                timeFormatter,
                cgmGroundControlEnabledProvider,
                appBuildConfig,
                mdiamCertificateProvider,
                enabledFeatureStore.serializedEnabledFeaturesFlow
            ).apply {
                // Every integration in the set is added before build(); an empty set still builds
                // a ground control with no integrations, and set iteration order is not defined.
                integrations.forEach { add(it) }
            }.build()
        }

        /**
         * Unscoped, so each injection gets a new DefaultCurrentPairedCgmProvider, but all of them
         * wrap the same user-scoped CgmGroundControl.
         */
        @Provides
        fun providesCurrentPairedCgmProvider(
            deviceStore: DeviceStore,
            cgmGroundControl: CgmGroundControl,
        ): CurrentPairedCgmProvider {
            return DefaultCurrentPairedCgmProvider(deviceStore, cgmGroundControl)
        }

        /**
         * The dispatcher provider comes first in this parameter list but is passed last to the
         * constructor. Keep the constructor's order when editing.
         */
        @Provides
        fun providesLogEntryAdapterWrapperFactory(
            dispatcherProvider: DispatcherProvider,
            logEntryListAdapterFactory: LogEntryListAdapterFactory,
            readonlyEntryListConverter: ReadonlyEntryListConverter,
            readonlyEntryRepo: ReadonlyEntryRepo
        ): LogEntryAdapterWrapperFactory {
            return SimpleLogEntryAdapterWrapperFactory(
                logEntryListAdapterFactory,
                readonlyEntryListConverter,
                readonlyEntryRepo,
                dispatcherProvider
            )
        }

        /**
         * Contributes one map entry keyed by the CgmDevice class; the value is itself a set, so
         * more constraints for the same device belong in this set rather than in a second entry
         * with that key.
         */
        @Provides
        @IntoMap
        @EnabledFeatureUserModule.DeviceTimedForegroundFeatureSyncMapKey(CgmDevice::class)
        fun provideDeviceTimedFeatureSyncConstraints(): Set<FeatureSyncConstraints> {
            // A single constraint requires BT_CONFIDENCE_CGM. It is registered for the timed
            // foreground feature sync (the map key), so it needs no background sync; the reduced
            // speed phase for the case where that feature is off has no counterpart in the sync
            // constraints.
            return setOf(
                FeatureSyncConstraints(
                    features = setOf(EnabledFeature.BT_CONFIDENCE_CGM),
                    needsBackgroundSync = false,
                )
            )
        }

        /**
         * Unscoped: a new CgmGraphMarkersDataStore is built for each injection, including the one
         * consumed by providesCgmGroundControl; named arguments keep the mapping independent of
         * constructor order.
         */
        @Provides
        fun provideCgmGraphMarkersDataStore(
            cgmRepo: CgmRepo,
            dataSetStyleProvider: DataSetStyleProvider,
            graphMarkerConverter: GraphMarkerConverter,
            groupedMarkerConverter: GroupedMarkerConverter,
            readonlyEntryRepo: ReadonlyEntryRepo,
            outOfBoundsIndicatorProvider: OutOfBoundsIndicatorProvider
        ): CgmGraphMarkersDataStore {
            return CgmGraphMarkersDataStore(
                cgmRepo = cgmRepo,
                dataSetStyleProvider = dataSetStyleProvider,
                graphMarkerConverter = graphMarkerConverter,
                groupedMarkerConverter = groupedMarkerConverter,
                readonlyEntryRepo = readonlyEntryRepo,
                outOfBoundsIndicatorProvider = outOfBoundsIndicatorProvider
            )
        }
    }

    /**
     * Supplies the CgmMeasurementDataStore that providesCgmGroundControl passes to the builder.
     */
    @Binds
    fun bindsCgmMeasurementDataStore(dataStore: DawnCgmMeasurementDataStore): CgmMeasurementDataStore

    /**
     * Supplies the CalibrationDao that providesCgmGroundControl passes to the builder.
     */
    @Binds
    fun bindsCalibrationDao(dawnCalibrationDao: DawnCalibrationDao): CalibrationDao

    @Binds
    fun bindsQuickStartGuideOnboardingUseCase(
        usecase: DefaultShouldShowQuickStartGuideOnboarding
    ): ShouldShowQuickStartGuideOnboarding

    @Binds
    fun bindsSupportedCgmModelsProvider(
        defaultSupportedCgmModelsProvider: DefaultSupportedCgmModelsProvider
    ): SupportedCgmModelsProvider

    /**
     * The settings provider resolved here is the one handed to the ground control builder.
     */
    @Binds
    fun bindsCgmSettingsProvider(provider: DefaultCgmSettingsProvider): CgmSettingsProvider

    @Binds
    fun bindsCgmSettingsStore(defaultCgmSettingsStore: DefaultCgmSettingsStore): CgmSettingsStore

    /**
     * Binds the ExternalCgmIntentProvider type, which providesCgmGroundControl takes as its
     * cgmPendingIntentProvider argument.
     */
    @Binds
    fun bindsCgmPendingIntentProvider(provider: LogbookCgmPendingIntentProvider): ExternalCgmIntentProvider

    /**
     * Another UserService set entry, alongside the usage, revocation, de-init and enabled-provider
     * services above.
     */
    @Binds
    @IntoSet
    fun bindsCgmGlucoseAlarmsSyncUserService(
        service: CgmGlucoseAlarmsSyncUserService
    ): UserService
}
