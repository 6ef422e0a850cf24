/*
 * Wires the app-level bindings, mostly navigators and helpers. The `@Binds` methods map an
 * interface to an existing implementation binding without running any module code. The companion
 * object's `@Provides` methods build the few objects that need constructor arguments or setup.
 * Because the module is an interface, Dagger never instantiates it, so any binding with a body has
 * to live on the companion.
 */
package com.meldalio.logbook.objectgraph

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import com.meldalio.android.coaching.InboundCoachService
import com.meldalio.android.coaching.InboundCoachServiceProxy
import com.meldalio.android.coaching.LocalMessageStringProvider
import com.meldalio.android.net.DeviceConfigHttpService
import com.meldalio.android.net.KeyUploadHttpService
import com.meldalio.android.util.IntentProvider
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.locale.formater.PercentFormatFactory
import com.meldalio.logbook.ActivityLifeCycleHelper
import com.meldalio.logbook.DefaultStatisticsNavigator
import com.meldalio.logbook.LogbookMainNavigator
import com.meldalio.logbook.common.agpcolors.AgpResourceProvider
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.braze.api.BrazeWrapper
import com.meldalio.logbook.common.clinicaltrial.activation.AndroidIsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.clinicaltrial.activation.ClinicalTrialBuildFlagProvider
import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.clinicaltrial.activation.ShouldActAsClinicalTrialAppBuildStore
import com.meldalio.logbook.common.crossmodulenavigation.CoachDestinationProvider
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.common.crossmodulenavigation.ContactSupportNavigator
import com.meldalio.logbook.common.crossmodulenavigation.DvgPurchaseNavigator
import com.meldalio.logbook.common.crossmodulenavigation.MainActivityArgs
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigationIntentCreator
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.crossmodulenavigation.MeldaLioIntroArgs
import com.meldalio.logbook.common.crossmodulenavigation.PenNavigationIntentCreator
import com.meldalio.logbook.common.crossmodulenavigation.StatisticsNavigator
import com.meldalio.logbook.common.crossmodulenavigation.SubscriptionManagementNavigator
import com.meldalio.logbook.common.crossmodulenavigation.UsBundlePurchaseNavigator
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.navigation.android.FlowViewFactory
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.logentrytile.TilePreferencesProvider
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.logic.GlucoseConcentrationZoneDetector
import com.meldalio.logbook.common.monster.sound.MonsterTileSoundManager
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceUsageDetector
import com.meldalio.logbook.common.network.lobs.LobsHostInterceptor
import com.meldalio.logbook.common.pen.api.UnsupportedPenStatusFlagsChecker
import com.meldalio.logbook.common.rpc.api.key.DeviceConfigDownloadService
import com.meldalio.logbook.common.rpc.api.key.PublicKeyStorage
import com.meldalio.logbook.common.tag.TagIconProvider
import com.meldalio.logbook.common.time.CurrentDateProvider
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionViewsFactory
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.DefaultConfidenceConnectionViewsFactory
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionBus
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotifier
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionObserver
import com.meldalio.logbook.features.cgm.notification.MessageNavigationIntentCreator
import com.meldalio.logbook.integration.navigation.legacy.ChallengesDestinationProvider
import com.meldalio.logbook.integration.navigation.legacy.DebugDestinationProvider
import com.meldalio.logbook.integration.navigation.legacy.GridViewDestinationProvider
import com.meldalio.logbook.integration.navigation.legacy.GridViewNavigator
import com.meldalio.logbook.integration.pen.AggregatedUnsupportedPenStatusFlagsChecker
import com.meldalio.logbook.monitoring.compliance.ActivityLifeCycleComplianceWatcher
import com.meldalio.monitoring.compliance.ComplianceService
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.rpc.api.key.ChecksumStorage
import com.meldalio.rpc.api.key.DeviceGroupProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.text.NumberFormat

@Module
interface AppModule {

    /**
     * `LogbookMainNavigator` also backs `PenNavigationIntentCreator` below. The two interfaces get
     * one shared object only if `LogbookMainNavigator` is scoped; otherwise each injection gets a
     * new navigator.
     */
    @Binds
    fun bindsMainNavigator(navigator: LogbookMainNavigator): MainNavigator

    @Binds
    fun bindsPenNavigationIntentCreator(navigator: LogbookMainNavigator): PenNavigationIntentCreator

    @Binds
    fun bindsStatisticsNavigator(navigator: DefaultStatisticsNavigator): StatisticsNavigator

    /**
     * Callers of `UnsupportedPenStatusFlagsChecker` receive
     * `AggregatedUnsupportedPenStatusFlagsChecker`. Changing which implementation is used means
     * editing only this line.
     */
    @Binds
    fun bindsUnsupportedPenStatusFlagsChecker(impl: AggregatedUnsupportedPenStatusFlagsChecker): UnsupportedPenStatusFlagsChecker

    @Binds
    fun bindsConditionalActionObserver(bus: ConditionalActionBus): ConditionalActionObserver

    @Binds
    fun bindsConditionalActionNotifier(bus: ConditionalActionBus): ConditionalActionNotifier

    /**
     * Connection screens ask for `ConfidenceConnectionViewsFactory`. Swapping in another views
     * factory means changing only this binding.
     */
    @Binds
    fun bindsConfidenceConnectionViewsFactory(impl: DefaultConfidenceConnectionViewsFactory): ConfidenceConnectionViewsFactory

    /*
     * Provider methods of the older, instance form of this module, which the AppModule_Provide*Factory
     * classes call on a module instance. The current graph takes these bindings from other modules and
     * never creates an AppModule instance.
     */
    fun provideActivityLifeCycleComplianceWatcher(complianceService: ComplianceService, dispatcherProvider: DispatcherProvider, brazeWrapper: BrazeWrapper): ActivityLifeCycleComplianceWatcher
    /**
     * Like the declarations around it, this has no Dagger annotation. It adds nothing to the
     * graph, and nothing in the document calls it.
     */
    fun provideBloodGlucoseZoneDetector(glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore): GlucoseConcentrationZoneDetector
    fun provideConditionalActionNotifier(bus: ConditionalActionBus): ConditionalActionNotifier
    fun provideConditionalActionObserver(bus: ConditionalActionBus): ConditionalActionObserver
    fun provideCurrentActivityProvider(activityLifeCycleHelper: ActivityLifeCycleHelper): CurrentActivityProvider
    fun provideDebugDestination(): DebugDestinationProvider
    fun provideDeviceGroupProvider(userSettings: UserSettings, checksumStorage: ChecksumStorage, currentDateProvider: CurrentDateProvider, userSessionProvider: UserSessionProvider): DeviceGroupProvider
    fun providesAgpResourceProvider(enabledFeatureProvider: EnabledFeatureProvider, resourceProvider: ResourceProvider): AgpResourceProvider
    fun providesBuildType(appBuildConfig: AppBuildConfig): BuildType
    fun providesChallengesDestination(): ChallengesDestinationProvider
    fun providesCoachDestination(): CoachDestinationProvider
    fun providesConnectionNavigator(currentActivityProvider: CurrentActivityProvider): ConnectionNavigator
    fun providesConnectivityStateProvider(context: Context): ConnectivityStateProvider
    fun providesContactSupportNavigator(currentActivityProvider: CurrentActivityProvider): ContactSupportNavigator
    fun providesContentResolver(context: Context): ContentResolver
    fun providesDeviceConfigDownloadService(httpService: DeviceConfigHttpService, dispatcherProvider: DispatcherProvider): DeviceConfigDownloadService
    fun providesDvgPurchaseNavigator(currentActivityProvider: CurrentActivityProvider): DvgPurchaseNavigator
    fun providesEditEntryNavigator(): EditEntryNavigator
    fun providesFlowViewFactory(flowCache: FlowCache): FlowViewFactory
    fun providesGlucoseColors(enabledFeatureProvider: EnabledFeatureProvider): GlucoseConcentrationZoneColors
    fun providesGridViewDestination(): GridViewDestinationProvider
    fun providesGridViewNavigator(): GridViewNavigator
    fun providesIntentProvider(): IntentProvider
    fun providesLobsClientKey(): LobsHostInterceptor
    fun providesInboundCoachService(proxy: InboundCoachServiceProxy): InboundCoachService
    fun providesLocalMessageStringProvider(resourceProvider: ResourceProvider): LocalMessageStringProvider
    fun providesMainActivityDestination(): Destination<MainActivityArgs>
    fun providesMeldaLioIntroDestination(): Destination<MeldaLioIntroArgs>
    fun providesMonsterTileSoundManager(context: Context): MonsterTileSoundManager
    fun providesPackageManager(context: Context): PackageManager
    fun providesPercentFormatter(resourceProvider: ResourceProvider): NumberFormat
    fun providesPixelConverter(context: Context): PixelConverter
    fun providesPublicKeyStorage(dispatcherProvider: DispatcherProvider, httpService: KeyUploadHttpService): PublicKeyStorage
    fun providesStorageProvider(context: Context): StorageProvider
    fun providesSubscriptionManagementNavigator(currentActivityProvider: CurrentActivityProvider): SubscriptionManagementNavigator
    fun providesTilePreferencesProvider(userPreferences: UserPreferences, deviceStore: DeviceStore): TilePreferencesProvider
    fun providesTileValueConverter(glucoseConcentrationZoneColors: GlucoseConcentrationZoneColors, generateImageUriFromIdUseCase: GenerateImageUriFromIdUseCase, resourceProvider: ResourceProvider, tagIconProvider: TagIconProvider): TileValueConverter
    fun providesUsBundlePurchaseNavigator(currentActivityProvider: CurrentActivityProvider): UsBundlePurchaseNavigator
    fun providesEditEntryReminderSetListener(resourceProvider: ResourceProvider, multiDeviceDetector: MultiDeviceUsageDetector): ReminderSetListener
    fun provides(application: Application, mainNavigationIntentCreator: MainNavigationIntentCreator): MessageNavigationIntentCreator

    /**
     * Dagger calls these providers on the companion object, so the graph needs no `AppModule`
     * instance. Every method here is unscoped and builds a new object on each request.
     */
    @Module
    companion object {

        @Provides
        fun providesLobsClientKey(): LobsHostInterceptor {
            // The key is a fixed string literal. Each injection site gets its own interceptor, all
            // built with the same key.
            return LobsHostInterceptor("YOUR_LOBS_CLIENT_KEY")
        }

        /**
         * The build flag provider is built inline rather than injected. It is always constructed
         * with `false`, and then passed to the use case together with the injected
         * `ShouldActAsClinicalTrialAppBuildStore`.
         */
        @Provides
        fun providesIsClinicalTrialBuildUseCase(
            shouldActAsClinicalTrialAppBuildStore: ShouldActAsClinicalTrialAppBuildStore
        ): IsClinicalTrialBuildUseCase = AndroidIsClinicalTrialBuildUseCase(
            ClinicalTrialBuildFlagProvider(false),
            shouldActAsClinicalTrialAppBuildStore
        )

        /**
         * This is the graph's only `NumberFormat` binding and it has no qualifier, so any plain
         * `NumberFormat` injection gets this percent format. The locale is read from
         * `ResourceProvider` when the formatter is built. A formatter already injected keeps that
         * locale even if the provider's locale changes later. `java.text.NumberFormat` instances
         * are not synchronized, so a holder that shares one across threads must guard it.
         */
        @Provides
        fun providesPercentFormatter(resourceProvider: ResourceProvider): NumberFormat = PercentFormatFactory.createPercentFormat(resourceProvider.locale)
    }
}
