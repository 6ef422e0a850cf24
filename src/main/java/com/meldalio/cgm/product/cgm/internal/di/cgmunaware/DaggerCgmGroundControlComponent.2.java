package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase_Factory;
import com.meldalio.cgm.common.dnd.navigation.SettingsDestinationProvider_Factory;
import com.meldalio.cgm.common.dnd.navigation.SettingsIntentFactoryProvider_Factory;
import com.meldalio.cgm.common.onboarding.QuickStartGuideCoordinator_Factory;
import com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider_Factory;
import com.meldalio.cgm.common.settings.NotificationSettingsIntentFactoryProvider_Factory;
import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter_Factory;
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingCoordinator_Factory;
import com.meldalio.cgm.feature.dnd.DndWarningCoordinator_Factory;
import com.meldalio.cgm.feature.settings.CgmSettingsCoordinator_Factory;
import com.meldalio.cgm.feature.settings.alarms.CgmAlarmsSettingsCoordinator_Factory;
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsCoordinator_Factory;
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsSettingsCoordinator_Factory;
import com.meldalio.cgm.feature.settings.alarms.glucose.indicator.AlarmNotificationsEnablementFlowProvider_Factory;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.EditTimeBlockOnboardingContent_Factory;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryAlarmValuesOnboardingContent_Factory;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingCoordinator_Factory;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOverrideDndOnboardingContent_Factory;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryAlarmValuesOnboardingContent_Factory;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryProfileOnboardingCoordinator_Factory;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiStateConverter_Factory;
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator_Factory;
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsCoordinator_Factory;
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsCoordinator_Factory;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsCoordinator_Factory;
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmManualCoordinator_Factory;
import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownManager_Factory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.bluecandy.BluecandyModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine.CoroutineScopeModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine.CoroutineScopeModule_ProvidesNonCancellableScopeFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine.CoroutineScopeModule_ProvidesTrackingScopeFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.DarkModeModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore.DataStoreModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.disconnect.DisconnectFlowModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.AppObservationModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.AppObservationModule_ProvidesAppActivationObserverFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.ForegroundRunnerModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucosealarms.GlucoseAlarmsModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucosealarms.GlucoseAlarmsModule_ProvidesAlarmProfileStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucosealarms.GlucoseAlarmsModule_ProvidesNotificationPolicySettingsLauncherFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.logentryadapter.LogEntryAdapterModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.markup.MarkupModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.markup.MarkupModule_ProvidesMarkdownFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.navigation.NavigationModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.navigation.NavigationModule_ProvideNavigatorFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule_ProvidesCanOpenDnDAccessSettingsUseCaseFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule_ProvidesSetBypassDndOnChannelUseCaseFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.shutdown.ShutdownModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.shutdown.ShutdownModule_CgmGroundControlShutdownTriggerFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule_ProvidesTimeFormatterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeModule;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase_Factory;

import inject.ProviderCache;
import dagger.internal.Provider;

/**
 * Holds the wiring for the CGM ground control component; the object graph lives in the nested
 * implementation class.
 */
public final class DaggerCgmGroundControlComponent {

    /**
     * Every dependency is kept as a Provider field. Consumers get a provider, so nothing is built
     * until get() is called on it.
     */
    public static final class CgmGroundControlComponentImpl implements CgmGroundControlComponent {

        /**
         * All fields are set once, by initialize and then initialize2, and stay null until then.
         * The coordinatorDestinationProvider numbers only record assignment order: 1 primary
         * profile onboarding, 2 secondary profile onboarding, 3 glucose alarms settings, 4
         * prediction alarms, 5 sensor alarms, 6 DnD alarms, 7 CGM alarms settings, 8 patterns.
         */
        Provider alarmNotificationsEnablementFlowProvider;
        Provider alarmSettingsValidatorProvider;
        Provider areNotificationsEnabledUseCaseProvider;
        Provider cgmAlarmsSettingsCoordinatorProvider;
        Provider cgmGroundControlShutdownManagerProvider;
        Provider cgmGroundControlShutdownTriggerProvider;
        Provider cgmManualCoordinatorProvider;
        Provider cgmModeOnboardingCoordinatorProvider;
        Provider cgmSettingsCoordinatorProvider;
        Provider coordinatorDestinationProvider;
        Provider coordinatorDestinationProvider2;
        Provider coordinatorDestinationProvider3;
        Provider coordinatorDestinationProvider4;
        Provider coordinatorDestinationProvider5;
        Provider coordinatorDestinationProvider6;
        Provider coordinatorDestinationProvider7;
        Provider coordinatorDestinationProvider8;
        Provider dndAlarmsSettingsCoordinatorProvider;
        Provider dndWarningCoordinatorProvider;
        Provider editAlarmSettingsUiStateConverterProvider;
        Provider editTimeBlockOnboardingContentProvider;
        Provider generateCgmModeViewStateUseCaseProvider;
        Provider glucoseAlarmsSettingsCoordinatorProvider;
        Provider notificationSettingsDestinationProvider;
        Provider predictionAlarmsSettingsCoordinatorProvider;
        Provider primaryAlarmValuesOnboardingContentProvider;
        Provider primaryProfileOnboardingCoordinatorProvider;
        Provider primaryProfileOverrideDndOnboardingContentProvider;
        Provider provideNavigatorProvider;
        Provider providesAlarmProfileStoreProvider;
        Provider providesAppActivationObserverProvider;
        Provider providesCanOpenDnDAccessSettingsUseCaseProvider;
        Provider providesCgmSettingsProvider;
        Provider providesContextProvider;
        Provider providesEnabledFeatureProvider;
        Provider providesGlucoseConcentrationFormatterProvider;
        Provider providesIsBypassDndEnabledOnAllChannelsUseCaseProvider;
        Provider providesMarkdownProvider;
        Provider providesNonCancellableScopeProvider;
        Provider providesNotificationPolicySettingsLauncherProvider;
        Provider providesPairedCgmRepositoryProvider;
        Provider providesResourceProvider;
        Provider providesSetBypassDndOnChannelUseCaseProvider;
        Provider providesTimeFormatterProvider;
        Provider providesTrackingScopeProvider;
        Provider quickStartGuideCoordinatorProvider;
        Provider remainingDurationFormatterProvider;
        Provider secondaryAlarmValuesOnboardingContentProvider;
        Provider secondaryProfileOnboardingCoordinatorProvider;
        Provider settingsDestinationProvider;

      /**
       * First half of the wiring. Each factory gets the current value of the fields passed to it,
       * so a provider must be assigned before any later line that uses it. Moving a line above its
       * inputs would pass null with no compile error. initialize2 reads several fields set here,
       * so this must run first.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final GlucoseAlarmsModule glucoseAlarmsModuleParam,
          final AppObservationModule appObservationModuleParam,
          final BluecandyModule bluecandyModuleParam, final CalibrationModule calibrationModuleParam,
          final CgmGroundControlModule cgmGroundControlModuleParam,
          final CoroutineScopeModule coroutineScopeModuleParam,
          final DataStoreModule dataStoreModuleParam, final DarkModeModule darkModeModuleParam,
          final DndWarningModule dndWarningModuleParam, final EventLogModule eventLogModuleParam,
          final ForegroundRunnerModule foregroundRunnerModuleParam,
          final GlucoseFormatterModule glucoseFormatterModuleParam,
          final GmiModule gmiModuleParam, final LogEntryAdapterModule logEntryAdapterModuleParam,
          final MarkupModule markupModuleParam, final NavigationModule navigationModuleParam,
          final NightLowModule nightLowModuleParam, final NotificationModule notificationModuleParam,
          final PatternModule patternModuleParam, final ShutdownModule shutdownModuleParam,
          final TimeInRangeModule timeInRangeModuleParam, final TimeModule timeModuleParam,
          final DisconnectFlowModule disconnectFlowModuleParam) {
        // Context is the root of the chain. Markdown needs it, and the resource provider needs
        // markdown, so these three lines must stay in this order.
        this.providesContextProvider = CgmGroundControlModule_ProvidesContextFactory.create(cgmGroundControlModuleParam);
        this.providesMarkdownProvider = MarkupModule_ProvidesMarkdownFactory.create(markupModuleParam, providesContextProvider);
        this.providesResourceProvider = CgmGroundControlModule_ProvidesResourceProviderFactory.create(cgmGroundControlModuleParam, providesMarkdownProvider);
        this.providesCgmSettingsProvider = CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.create(cgmGroundControlModuleParam);
        // The alarm profile store is built from CGM settings. Its provider is shared by both
        // alarm-value contents, both profile onboarding coordinators and the glucose alarms
        // settings coordinator.
        this.providesAlarmProfileStoreProvider = GlucoseAlarmsModule_ProvidesAlarmProfileStoreFactory.create(glucoseAlarmsModuleParam, providesCgmSettingsProvider);
        this.providesGlucoseConcentrationFormatterProvider = GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.create(glucoseFormatterModuleParam);
        // The validator and the UI state converter share one formatter provider with the primary
        // and secondary alarm-value contents.
        this.alarmSettingsValidatorProvider = AlarmSettingsValidator_Factory.create(providesResourceProvider, providesGlucoseConcentrationFormatterProvider);
        this.editAlarmSettingsUiStateConverterProvider = EditAlarmSettingsUiStateConverter_Factory.create(providesGlucoseConcentrationFormatterProvider);
        this.primaryAlarmValuesOnboardingContentProvider = PrimaryAlarmValuesOnboardingContent_Factory.create(providesAlarmProfileStoreProvider, alarmSettingsValidatorProvider, providesGlucoseConcentrationFormatterProvider, editAlarmSettingsUiStateConverterProvider);
        this.providesNotificationPolicySettingsLauncherProvider = GlucoseAlarmsModule_ProvidesNotificationPolicySettingsLauncherFactory.create(glucoseAlarmsModuleParam, providesContextProvider);
        this.primaryProfileOverrideDndOnboardingContentProvider = PrimaryProfileOverrideDndOnboardingContent_Factory.create(providesResourceProvider, providesNotificationPolicySettingsLauncherProvider);
        // These three DnD use case providers are wrapped in ProviderCache, unlike the plain
        // factories around them. The is-bypass-enabled one is wrapped once and reused by the DnD
        // alarms settings coordinator in initialize2.
        this.providesSetBypassDndOnChannelUseCaseProvider = ProviderCache.wrap(NotificationModule_ProvidesSetBypassDndOnChannelUseCaseFactory.create(notificationModuleParam, providesContextProvider));
        this.providesCanOpenDnDAccessSettingsUseCaseProvider = ProviderCache.wrap(NotificationModule_ProvidesCanOpenDnDAccessSettingsUseCaseFactory.create(notificationModuleParam, providesContextProvider));
        this.providesIsBypassDndEnabledOnAllChannelsUseCaseProvider = ProviderCache.wrap(NotificationModule_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory.create(notificationModuleParam, providesContextProvider));
        // Argument order must match the factory's parameter list. All six are Provider, so a swap
        // still compiles but feeds the wrong dependency.
        this.primaryProfileOnboardingCoordinatorProvider = PrimaryProfileOnboardingCoordinator_Factory.create(primaryAlarmValuesOnboardingContentProvider, primaryProfileOverrideDndOnboardingContentProvider, providesSetBypassDndOnChannelUseCaseProvider, providesCanOpenDnDAccessSettingsUseCaseProvider, providesIsBypassDndEnabledOnAllChannelsUseCaseProvider, providesAlarmProfileStoreProvider);
        // Destination 1 wraps primary profile onboarding. The glucose alarms settings coordinator
        // takes it as its first destination.
        this.coordinatorDestinationProvider = CoordinatorDestination_Factory.create(primaryProfileOnboardingCoordinatorProvider);
        this.secondaryAlarmValuesOnboardingContentProvider = SecondaryAlarmValuesOnboardingContent_Factory.create(providesAlarmProfileStoreProvider, alarmSettingsValidatorProvider, providesGlucoseConcentrationFormatterProvider, editAlarmSettingsUiStateConverterProvider);
        this.providesTimeFormatterProvider = TimeModule_ProvidesTimeFormatterFactory.create(timeModuleParam);
        this.editTimeBlockOnboardingContentProvider = EditTimeBlockOnboardingContent_Factory.create(providesTimeFormatterProvider, providesResourceProvider);
        // Secondary profile onboarding reuses the alarm profile store but adds the time-block
        // editing content, which needs the time formatter.
        this.secondaryProfileOnboardingCoordinatorProvider = SecondaryProfileOnboardingCoordinator_Factory.create(providesAlarmProfileStoreProvider, secondaryAlarmValuesOnboardingContentProvider, editTimeBlockOnboardingContentProvider);
        this.coordinatorDestinationProvider2 = CoordinatorDestination_Factory.create(secondaryProfileOnboardingCoordinatorProvider);
        // Destinations 1 and 2 are passed in primary-then-secondary order. Both are Provider, so
        // swapping them would compile and route each entry to the other flow.
        this.glucoseAlarmsSettingsCoordinatorProvider = GlucoseAlarmsSettingsCoordinator_Factory.create(providesResourceProvider, providesAlarmProfileStoreProvider, coordinatorDestinationProvider, coordinatorDestinationProvider2);
        this.coordinatorDestinationProvider3 = CoordinatorDestination_Factory.create(glucoseAlarmsSettingsCoordinatorProvider);
        // This notification settings destination is used twice: by prediction alarms below and by
        // the CGM settings coordinator in initialize2.
        this.notificationSettingsDestinationProvider = NotificationSettingsDestinationProvider_Factory.create(NotificationSettingsIntentFactoryProvider_Factory.create());
        this.predictionAlarmsSettingsCoordinatorProvider = PredictionAlarmsSettingsCoordinator_Factory.create(notificationSettingsDestinationProvider);
      }

      /**
       * Second half of the wiring. It gets the same module list as initialize but reads only some
       * of it. It depends on fields from initialize, including context, resources, CGM settings,
       * the bypass-DnD use case and the notification settings destination.
       */
      @SuppressWarnings("unchecked")
      private void initialize2(final GlucoseAlarmsModule glucoseAlarmsModuleParam,
          final AppObservationModule appObservationModuleParam,
          final BluecandyModule bluecandyModuleParam, final CalibrationModule calibrationModuleParam,
          final CgmGroundControlModule cgmGroundControlModuleParam,
          final CoroutineScopeModule coroutineScopeModuleParam,
          final DataStoreModule dataStoreModuleParam, final DarkModeModule darkModeModuleParam,
          final DndWarningModule dndWarningModuleParam, final EventLogModule eventLogModuleParam,
          final ForegroundRunnerModule foregroundRunnerModuleParam,
          final GlucoseFormatterModule glucoseFormatterModuleParam,
          final GmiModule gmiModuleParam, final LogEntryAdapterModule logEntryAdapterModuleParam,
          final MarkupModule markupModuleParam, final NavigationModule navigationModuleParam,
          final NightLowModule nightLowModuleParam, final NotificationModule notificationModuleParam,
          final PatternModule patternModuleParam, final ShutdownModule shutdownModuleParam,
          final TimeInRangeModule timeInRangeModuleParam, final TimeModule timeModuleParam,
          final DisconnectFlowModule disconnectFlowModuleParam) {
        this.coordinatorDestinationProvider4 = CoordinatorDestination_Factory.create(predictionAlarmsSettingsCoordinatorProvider);
        // Sensor alarms and patterns take no dependencies, so their factories are created inline
        // and not kept in a field.
        this.coordinatorDestinationProvider5 = CoordinatorDestination_Factory.create(SensorAlarmsSettingsCoordinator_Factory.create());
        // One settings destination provider serves both the DnD alarms settings and the DnD
        // warning coordinators.
        this.settingsDestinationProvider = SettingsDestinationProvider_Factory.create(SettingsIntentFactoryProvider_Factory.create());
        this.dndAlarmsSettingsCoordinatorProvider = DndAlarmsSettingsCoordinator_Factory.create(settingsDestinationProvider, providesIsBypassDndEnabledOnAllChannelsUseCaseProvider);
        this.coordinatorDestinationProvider6 = CoordinatorDestination_Factory.create(dndAlarmsSettingsCoordinatorProvider);
        this.providesAppActivationObserverProvider = AppObservationModule_ProvidesAppActivationObserverFactory.create(appObservationModuleParam);
        this.areNotificationsEnabledUseCaseProvider = AreNotificationsEnabledUseCase_Factory.create(providesContextProvider);
        // The enablement flow combines app activation events with the notifications-enabled check.
        // Both inputs must be assigned first.
        this.alarmNotificationsEnablementFlowProvider = AlarmNotificationsEnablementFlowProvider_Factory.create(providesAppActivationObserverProvider, areNotificationsEnabledUseCaseProvider);
        // Destinations 3 to 6 go in this fixed order: glucose, prediction, sensor, DnD. Each must
        // already be assigned, and because all share one type, a reordering would not fail to
        // compile.
        this.cgmAlarmsSettingsCoordinatorProvider = CgmAlarmsSettingsCoordinator_Factory.create(coordinatorDestinationProvider3, coordinatorDestinationProvider4, coordinatorDestinationProvider5, coordinatorDestinationProvider6, alarmNotificationsEnablementFlowProvider);
        this.coordinatorDestinationProvider7 = CoordinatorDestination_Factory.create(cgmAlarmsSettingsCoordinatorProvider);
        this.coordinatorDestinationProvider8 = CoordinatorDestination_Factory.create(CgmSettingsPatternsCoordinator_Factory.create());
        this.provideNavigatorProvider = NavigationModule_ProvideNavigatorFactory.create(navigationModuleParam);
        // The top-level settings coordinator takes the CGM alarms and patterns destinations, 7
        // then 8. Both depend on everything wired above them.
        this.cgmSettingsCoordinatorProvider = CgmSettingsCoordinator_Factory.create(coordinatorDestinationProvider7, coordinatorDestinationProvider8, provideNavigatorProvider, notificationSettingsDestinationProvider);
        this.remainingDurationFormatterProvider = RemainingDurationFormatter_Factory.create(providesResourceProvider);
        // Remaining-duration formatting feeds the CGM mode view state. That state is shared by CGM
        // mode onboarding and the quick start guide.
        this.generateCgmModeViewStateUseCaseProvider = GenerateCgmModeViewStateUseCase_Factory.create(providesResourceProvider, remainingDurationFormatterProvider);
        this.cgmModeOnboardingCoordinatorProvider = CgmModeOnboardingCoordinator_Factory.create(providesResourceProvider, generateCgmModeViewStateUseCaseProvider);
        this.dndWarningCoordinatorProvider = DndWarningCoordinator_Factory.create(settingsDestinationProvider);
        this.providesEnabledFeatureProvider = CgmGroundControlModule_ProvidesEnabledFeatureProviderFactory.create(cgmGroundControlModuleParam);
        this.quickStartGuideCoordinatorProvider = QuickStartGuideCoordinator_Factory.create(generateCgmModeViewStateUseCaseProvider, providesResourceProvider, providesCgmSettingsProvider, providesEnabledFeatureProvider);
        this.cgmManualCoordinatorProvider = CgmManualCoordinator_Factory.create(providesResourceProvider);
        // Everything from here to the end of the method is wrapped in ProviderCache except the
        // paired CGM repository, which is a plain module factory.
        this.cgmGroundControlShutdownTriggerProvider = ProviderCache.wrap(ShutdownModule_CgmGroundControlShutdownTriggerFactory.create(shutdownModuleParam));
        this.providesNonCancellableScopeProvider = ProviderCache.wrap(CoroutineScopeModule_ProvidesNonCancellableScopeFactory.create(coroutineScopeModuleParam));
        this.providesTrackingScopeProvider = ProviderCache.wrap(CoroutineScopeModule_ProvidesTrackingScopeFactory.create(coroutineScopeModuleParam));
        this.providesPairedCgmRepositoryProvider = CgmGroundControlModule_ProvidesPairedCgmRepositoryFactory.create(cgmGroundControlModuleParam);
        // The shutdown manager is wired last because it takes the trigger, both coroutine scopes
        // and the paired CGM repository, all assigned just above.
        this.cgmGroundControlShutdownManagerProvider = ProviderCache.wrap(CgmGroundControlShutdownManager_Factory.create(cgmGroundControlShutdownTriggerProvider, providesNonCancellableScopeProvider, providesTrackingScopeProvider, providesPairedCgmRepositoryProvider));
      }
    }
}
