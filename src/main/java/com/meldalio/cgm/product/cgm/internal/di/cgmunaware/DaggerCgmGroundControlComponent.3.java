package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.cgm.common.datasufficiency.DataSufficiencyProvider_Factory;
import com.meldalio.cgm.common.gmi.datasufficiency.GmiDataSufficiencyProvider_Factory;
import com.meldalio.cgm.common.settings.CgmSettingsPatternsArgs;
import com.meldalio.cgm.common.timeinrange.CgmTimeInRangeCalculator_Factory;
import com.meldalio.cgm.common.timeinrange.datasufficiency.TimeInRangeDataSufficiencyProvider_Factory;
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingArgs;
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingCoordinator;
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderUseCase_Factory;
import com.meldalio.cgm.feature.settings.CgmSettingsArgs;
import com.meldalio.cgm.feature.settings.CgmSettingsCoordinator;
import com.meldalio.cgm.feature.settings.alarms.glucose.indicator.AlarmNotificationsEnablementFlowProvider;
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsCoordinator;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsCoordinator_Factory;
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmManualCoordinator;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationModule_ProvidesCalibrationDaoFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiModule_ProvidesDispatcherProviderFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiModule_ProvidesGmiCalculatorFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowModule_ProvidesConnectivityStateProviderFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowModule_ProvidesNightLowServiceFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.bluecandy.BluecandyModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.bluecandy.BluecandyModule_ProvidesBluetoothAdapterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine.CoroutineScopeModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.DarkModeModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.DarkModeModule_ProvideExpandedDarkModeWarningStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore.DataStoreModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore.DataStoreModule_ProvidesCgmMeasurementDataStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore.DataStoreModule_ProvidesGraphMarkersDataStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.disconnect.DisconnectFlowModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.disconnect.DisconnectFlowModule_ProvidesDisconnectFlowFactoryFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogModule_ProvidesCgmEventLoggerFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.AppObservationModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.AppObservationModule_ProvidesAppActivationObserverFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.ForegroundRunnerModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.ForegroundRunnerModule_ProvidesForegroundRunnerFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucosealarms.GlucoseAlarmsModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.logentryadapter.LogEntryAdapterModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.markup.MarkupModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.markup.MarkupModule_ProvidesNotificationMarkdownFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.navigation.NavigationModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule_ProvidesCalibrationNotificationProviderFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule_ProvidesIsNotificationPolicyAccessGrantedUseCaseFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule_ProvidesLimitLineStyleProviderFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule_ProvidesPatternRepositoryFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule_ProvidesPixelConverterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule_ProvidesWeeklySummaryNotificationCardStorageFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.shutdown.ShutdownModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule_ProvidesDateRangeFormatterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeModule_ProvideTimeInRangeCalculatorFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeModule_ProvidesDecimalFormatFactory;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase;
import com.meldalio.warning.expandeddarkmode.AndroidVersionSupportsExpandedDarkModeUseCase_Factory;
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningCoordinator_Factory;
import com.meldalio.warning.expandeddarkmode.IsAndroidGoDeviceUseCase_Factory;
import com.meldalio.warning.expandeddarkmode.IsSystemInDarkModeUseCase_Factory;
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase_Factory;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningConfirmedStateChangedUseCase_Factory;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningSharedPrefs_Factory;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the component implementation for the ground-control graph, whose providers and child
 * components are all reached through the nested class below.
 */
public final class DaggerCgmGroundControlComponent {

  /**
   * Builds its providers in initialize3 and then initialize4, and keeps them in fields so that
   * coordinator destinations and child components can share them.
   */
  public static final class CgmGroundControlComponentImpl implements CgmGroundControlComponent {
    /**
     * Refers to this same instance and is handed to every child component, so children draw on
     * this graph's providers rather than building their own.
     */
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl = this;

    /**
     * These provider fields are not final because the initialize methods assign them after
     * construction. Whatever a field holds at the moment another provider is built is what that
     * provider receives.
     */
    Provider isSystemInDarkModeUseCaseProvider;

    Provider expandedDarkModeWarningConfirmedStateChangedUseCaseProvider;

    Provider provideExpandedDarkModeWarningStoreProvider;

    Provider androidVersionSupportsExpandedDarkModeUseCaseProvider;

    Provider shouldShowExpandedDarkModeWarningUseCaseProvider;

    Provider isAndroidGoDeviceUseCaseProvider;

    Provider expandedDarkModeWarningCoordinatorProvider;

    Provider expandedDarkModeWarningSharedPrefsProvider;

    Provider providesIsNotificationPolicyAccessGrantedUseCaseProvider;

    Provider providesContextProvider;

    Provider providesNotificationMarkdownProvider;

    Provider providesConnectivityStateProvider;

    Provider providesPixelConverterProvider;

    Provider providesPatternRepositoryProvider;

    Provider providesDateRangeFormatterProvider;

    Provider providesCgmSettingsProvider;

    Provider providesCgmMeasurementDataStoreProvider;

    Provider providesDecimalFormatProvider;

    Provider provideTimeInRangeCalculatorProvider;

    Provider setPatternReminderUseCaseProvider;

    Provider providesCalibrationDaoProvider;

    Provider providesCgmEventLoggerProvider;

    Provider providesDispatcherProvider;

    Provider providesLimitLineStyleProvider;

    Provider providesGmiCalculatorProvider;

    Provider providesWeeklySummaryNotificationCardStorageProvider;

    Provider providesCalibrationNotificationProvider;

    Provider providesNightLowServiceProvider;

    Provider providesAppActivationObserverProvider;

    Provider cgmTimeInRangeCalculatorProvider;

    Provider timeInRangeDataSufficiencyProvider;

    Provider providesResourceProvider;

    Provider cgmSettingsCoordinatorProvider;

    Provider cgmModeOnboardingCoordinatorProvider;

    Provider alarmNotificationsEnablementFlowProvider;

    Provider cgmManualCoordinatorProvider;

    Provider providesNonCancellableScopeProvider;

    Provider providesDisconnectFlowFactoryProvider;

    /**
     * Wraps the expanded dark mode warning coordinator provider as a navigation destination.
     */
    Provider coordinatorDestinationProvider9;

    Provider gmiDataSufficiencyProvider;

    Provider providesBluetoothAdapterProvider;

    Provider providesForegroundRunnerProvider;

    Provider providesGraphMarkersDataStoreProvider;

    /**
     * These modules are kept after initialization because some methods call module provider
     * methods directly instead of going through a stored provider.
     */
    private final CgmGroundControlModule cgmGroundControlModule;

    private final GlucoseFormatterModule glucoseFormatterModule;

    private final AppObservationModule appObservationModule;

    private final PatternModule patternModule;

    private final TimeModule timeModule;

    /**
     * Order of assignment matters here, because each factory reads the provider fields when it is
     * created. Moving a line above the one that assigns a field it reads would pass in that
     * field's earlier value. Fields read but not assigned in this method, such as
     * providesContextProvider, must already be set before it runs.
     */
    private void initialize3(final GlucoseAlarmsModule glucoseAlarmsModule,
        final AppObservationModule appObservationModule, final BluecandyModule bluecandyModule,
        final CalibrationModule calibrationModule,
        final CgmGroundControlModule cgmGroundControlModule,
        final CoroutineScopeModule coroutineScopeModule, final DataStoreModule dataStoreModule,
        final DarkModeModule darkModeModule, final DndWarningModule dndWarningModule,
        final EventLogModule eventLogModule, final ForegroundRunnerModule foregroundRunnerModule,
        final GlucoseFormatterModule glucoseFormatterModule, final GmiModule gmiModule,
        final LogEntryAdapterModule logEntryAdapterModule, final MarkupModule markupModule,
        final NavigationModule navigationModule, final NightLowModule nightLowModule,
        final NotificationModule notificationModule, final PatternModule patternModule,
        final ShutdownModule shutdownModule, final TimeInRangeModule timeInRangeModule,
        final TimeModule timeModule, final DisconnectFlowModule disconnectFlowModule) {
      // Several providers below are passed through DoubleCheck.provider and others are passed as plain factories,
      // so changing which calls are wrapped changes how the result is shared.
      this.providesIsNotificationPolicyAccessGrantedUseCaseProvider = DoubleCheck.provider(NotificationModule_ProvidesIsNotificationPolicyAccessGrantedUseCaseFactory.create(notificationModule, providesContextProvider));
      this.isSystemInDarkModeUseCaseProvider = DoubleCheck.provider(IsSystemInDarkModeUseCase_Factory.create(providesContextProvider));
      this.expandedDarkModeWarningSharedPrefsProvider = DoubleCheck.provider(ExpandedDarkModeWarningSharedPrefs_Factory.create(providesContextProvider));
      this.expandedDarkModeWarningConfirmedStateChangedUseCaseProvider = DoubleCheck.provider(ExpandedDarkModeWarningConfirmedStateChangedUseCase_Factory.create());
      // Needs the shared-prefs and confirmed-state providers from the two lines above.
      this.provideExpandedDarkModeWarningStoreProvider = DoubleCheck.provider(DarkModeModule_ProvideExpandedDarkModeWarningStoreFactory.create(darkModeModule, expandedDarkModeWarningSharedPrefsProvider, expandedDarkModeWarningConfirmedStateChangedUseCaseProvider));
      this.androidVersionSupportsExpandedDarkModeUseCaseProvider = DoubleCheck.provider(AndroidVersionSupportsExpandedDarkModeUseCase_Factory.create());
      // Reads the providers set at 198, 201 and 202, so it must stay after them. It also reads
      // providesAppActivationObserverProvider, which has to be assigned before this method.
      this.shouldShowExpandedDarkModeWarningUseCaseProvider = ShouldShowExpandedDarkModeWarningUseCase_Factory.create(isSystemInDarkModeUseCaseProvider, providesAppActivationObserverProvider, provideExpandedDarkModeWarningStoreProvider, expandedDarkModeWarningConfirmedStateChangedUseCaseProvider, androidVersionSupportsExpandedDarkModeUseCaseProvider);
      this.isAndroidGoDeviceUseCaseProvider = DoubleCheck.provider(IsAndroidGoDeviceUseCase_Factory.create(providesContextProvider));
      // Depends on the providers from 203 and 204.
      this.expandedDarkModeWarningCoordinatorProvider = ExpandedDarkModeWarningCoordinator_Factory.create(shouldShowExpandedDarkModeWarningUseCaseProvider, isAndroidGoDeviceUseCaseProvider);
      this.providesPatternRepositoryProvider = DoubleCheck.provider(PatternModule_ProvidesPatternRepositoryFactory.create(patternModule));
      this.providesDateRangeFormatterProvider = TimeModule_ProvidesDateRangeFormatterFactory.create(timeModule, providesContextProvider);
      this.providesWeeklySummaryNotificationCardStorageProvider = PatternModule_ProvidesWeeklySummaryNotificationCardStorageFactory.create(patternModule);
      this.providesLimitLineStyleProvider = PatternModule_ProvidesLimitLineStyleProviderFactory.create(patternModule);
      this.providesPixelConverterProvider = PatternModule_ProvidesPixelConverterFactory.create(patternModule);
      this.providesCgmMeasurementDataStoreProvider = DataStoreModule_ProvidesCgmMeasurementDataStoreFactory.create(dataStoreModule);
      this.providesDispatcherProvider = GmiModule_ProvidesDispatcherProviderFactory.create(gmiModule);
      this.providesGraphMarkersDataStoreProvider = DataStoreModule_ProvidesGraphMarkersDataStoreFactory.create(dataStoreModule);
      this.providesConnectivityStateProvider = NightLowModule_ProvidesConnectivityStateProviderFactory.create(nightLowModule);
      // Depends on the connectivity and pattern repository providers assigned above.
      // providesNonCancellableScopeProvider has to be set before this method runs.
      this.setPatternReminderUseCaseProvider = DoubleCheck.provider(SetPatternReminderUseCase_Factory.create(providesConnectivityStateProvider, providesPatternRepositoryProvider, providesNonCancellableScopeProvider));
      this.providesDecimalFormatProvider = TimeInRangeModule_ProvidesDecimalFormatFactory.create(timeInRangeModule, providesResourceProvider);
      // Gets its own DataSufficiencyProvider_Factory.create() call, separate from the one used for
      // GMI in initialize4.
      this.timeInRangeDataSufficiencyProvider = TimeInRangeDataSufficiencyProvider_Factory.create(DataSufficiencyProvider_Factory.create());
      // Needs the measurement data store from 211, the sufficiency provider from 217 and the
      // dispatcher from 212. providesCgmSettingsProvider has to be assigned before this method
      // runs.
      this.cgmTimeInRangeCalculatorProvider = CgmTimeInRangeCalculator_Factory.create(providesCgmMeasurementDataStoreProvider, providesCgmSettingsProvider, timeInRangeDataSufficiencyProvider, providesDispatcherProvider);
      // Exposes the calculator from 218 through the module, so it must come after it.
      this.provideTimeInRangeCalculatorProvider = TimeInRangeModule_ProvideTimeInRangeCalculatorFactory.create(timeInRangeModule, cgmTimeInRangeCalculatorProvider);
      this.providesNotificationMarkdownProvider = MarkupModule_ProvidesNotificationMarkdownFactory.create(markupModule, providesContextProvider);
      // Needs the markdown provider built on the line before.
      this.providesCalibrationNotificationProvider = NotificationModule_ProvidesCalibrationNotificationProviderFactory.create(notificationModule, providesContextProvider, providesNotificationMarkdownProvider);
    }

    /**
     * Runs after initialize3 because it reads providers that initialize3 assigns.
     */
    private void initialize4(final GlucoseAlarmsModule glucoseAlarmsModule,
        final AppObservationModule appObservationModule, final BluecandyModule bluecandyModule,
        final CalibrationModule calibrationModule,
        final CgmGroundControlModule cgmGroundControlModule,
        final CoroutineScopeModule coroutineScopeModule, final DataStoreModule dataStoreModule,
        final DarkModeModule darkModeModule, final DndWarningModule dndWarningModule,
        final EventLogModule eventLogModule, final ForegroundRunnerModule foregroundRunnerModule,
        final GlucoseFormatterModule glucoseFormatterModule, final GmiModule gmiModule,
        final LogEntryAdapterModule logEntryAdapterModule, final MarkupModule markupModule,
        final NavigationModule navigationModule, final NightLowModule nightLowModule,
        final NotificationModule notificationModule, final PatternModule patternModule,
        final ShutdownModule shutdownModule, final TimeInRangeModule timeInRangeModule,
        final TimeModule timeModule, final DisconnectFlowModule disconnectFlowModule) {
      this.providesForegroundRunnerProvider = ForegroundRunnerModule_ProvidesForegroundRunnerFactory.create(foregroundRunnerModule);
      this.providesCgmEventLoggerProvider = DoubleCheck.provider(EventLogModule_ProvidesCgmEventLoggerFactory.create(eventLogModule));
      this.providesDisconnectFlowFactoryProvider = DisconnectFlowModule_ProvidesDisconnectFlowFactoryFactory.create(disconnectFlowModule);
      // Reads expandedDarkModeWarningCoordinatorProvider from initialize3. If initialize4 ran
      // first, the destination would wrap the field's earlier value.
      this.coordinatorDestinationProvider9 = CoordinatorDestination_Factory.create(expandedDarkModeWarningCoordinatorProvider);
      this.providesCalibrationDaoProvider = CalibrationModule_ProvidesCalibrationDaoFactory.create(calibrationModule);
      this.providesNightLowServiceProvider = NightLowModule_ProvidesNightLowServiceFactory.create(nightLowModule);
      // Builds a separate DataSufficiencyProvider_Factory.create() for GMI, independent of the
      // time-in-range one.
      this.gmiDataSufficiencyProvider = GmiDataSufficiencyProvider_Factory.create(DataSufficiencyProvider_Factory.create());
      // Reuses the measurement data store provider from initialize3 and the GMI sufficiency
      // provider from the line above.
      this.providesGmiCalculatorProvider = GmiModule_ProvidesGmiCalculatorFactory.create(gmiModule, providesCgmMeasurementDataStoreProvider, gmiDataSufficiencyProvider);
      this.providesBluetoothAdapterProvider = BluecandyModule_ProvidesBluetoothAdapterFactory.create(bluecandyModule);
    }

    /**
     * Builds a new instance on every call and does not keep it. The activation observer comes
     * straight from the module, not from providesAppActivationObserverProvider.
     */
    public AlarmNotificationsEnablementFlowProvider alarmNotificationsEnablementFlowProvider() {
      return new AlarmNotificationsEnablementFlowProvider(AppObservationModule_ProvidesAppActivationObserverFactory.providesAppActivationObserver(appObservationModule), areNotificationsEnabledUseCase());
    }

    /**
     * Builds a new validator on each call, using the resource provider and a formatter taken from
     * the module each time.
     */
    public AlarmSettingsValidator alarmSettingsValidator() {
      return new AlarmSettingsValidator(resourceProvider(), GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(glucoseFormatterModule));
    }

    /**
     * Builds a new use case on each call, with the context taken from cgmGroundControlModule.
     */
    public AreNotificationsEnabledUseCase areNotificationsEnabledUseCase() {
      return new AreNotificationsEnabledUseCase(CgmGroundControlModule_ProvidesContextFactory.providesContext(cgmGroundControlModule));
    }

    @Override
    public CgmAwareComponent cgmAwareComponent(CgmAwareModule cgmAwareModule) {
      // A null module fails here with NullPointerException before any child component is created.
      Objects.requireNonNull(cgmAwareModule);
      // Each call creates a new child component, and every child shares this parent's providers.
      return new CgmAwareComponentImpl(cgmGroundControlComponentImpl, cgmAwareModule);
    }

    /**
     * Each call returns a new destination, but all of them share the same
     * cgmSettingsCoordinatorProvider field.
     */
    public CoordinatorDestination<CgmSettingsCoordinator, CgmSettingsArgs> coordinatorDestinationOfCgmSettingsCoordinatorAndCgmSettingsArgs(
        ) {
      return new CoordinatorDestination<>(cgmSettingsCoordinatorProvider);
    }

    public CoordinatorDestination<CgmModeOnboardingCoordinator, CgmModeOnboardingArgs> coordinatorDestinationOfCgmModeOnboardingCoordinatorAndCgmModeOnboardingArgs(
        ) {
      // Uses the stored onboarding coordinator provider, so every returned destination shares it.
      return new CoordinatorDestination<>(cgmModeOnboardingCoordinatorProvider);
    }

    public CoordinatorDestination<CgmSettingsPatternsCoordinator, CgmSettingsPatternsArgs> coordinatorDestinationOfCgmSettingsPatternsCoordinatorAndCgmSettingsPatternsArgs(
        ) {
      // Creates a fresh coordinator factory on each call instead of reading a stored provider
      // field.
      return new CoordinatorDestination<>(CgmSettingsPatternsCoordinator_Factory.create());
    }

    public CoordinatorDestination<CgmManualCoordinator, CgmManualCoordinator.Args> coordinatorDestinationOfCgmManualCoordinatorAndArgs(
        ) {
      // Reads cgmManualCoordinatorProvider when called, so that field must already be assigned.
      return new CoordinatorDestination<>(cgmManualCoordinatorProvider);
    }
  }
}
