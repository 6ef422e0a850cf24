/*
 * Wires the dependency graph behind the CGM ground control screens. Builder collects module
 * instances, supplies defaults for six of them and checks the rest, then creates
 * CgmGroundControlComponentImpl, whose four initialize passes assign raw Provider fields in
 * dependency order. Nested component classes hang below that root: CGM-unaware screen groups
 * directly, CGM-aware ones through CgmAwareComponentImpl, which adds one paired CGM and its
 * services, and fragment or compose leaves that add bindings from a ViewModelModule or
 * ComposeModule. Every nested class reads the root's Provider fields directly, so
 * DoubleCheck-wrapped bindings there are shared by all of them, and the root must finish
 * constructing before any child exists.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.alarmmanager.AlarmManagerModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.bluecandy.BluecandyModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine.CoroutineScopeModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.DarkModeModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore.DataStoreModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.disconnect.DisconnectFlowModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.AppObservationModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.ForegroundRunnerModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucosealarms.GlucoseAlarmsModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.logentryadapter.LogEntryAdapterModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.markup.MarkupModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.navigation.NavigationModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.shutdown.ShutdownModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.wakelock.WakeLockModule;
import java.util.Objects;
import dagger.internal.Provider;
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
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine.CoroutineScopeModule_ProvidesNonCancellableScopeFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine.CoroutineScopeModule_ProvidesTrackingScopeFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.AppObservationModule_ProvidesAppActivationObserverFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucosealarms.GlucoseAlarmsModule_ProvidesAlarmProfileStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucosealarms.GlucoseAlarmsModule_ProvidesNotificationPolicySettingsLauncherFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.markup.MarkupModule_ProvidesMarkdownFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.navigation.NavigationModule_ProvideNavigatorFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule_ProvidesCanOpenDnDAccessSettingsUseCaseFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule_ProvidesSetBypassDndOnChannelUseCaseFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.shutdown.ShutdownModule_CgmGroundControlShutdownTriggerFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule_ProvidesTimeFormatterFactory;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase_Factory;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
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
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmManualCoordinator;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareModule_ProvidesCgmIdFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareModule_ProvidesPairedCgmFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.DisconnectModule_ProvideDisconnectFlowFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.service.ConnectionServiceModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.service.ConnectionServiceModule_ProvidesConnectionServiceFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.service.MeasurementServiceModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.service.MeasurementServiceModule_ProvidesMeasurementServiceFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.service.StatusServiceModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.service.StatusServiceModule_ProvidesStatusServiceFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationModule_ProvidesCalibrationDaoFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiModule_ProvidesDispatcherProviderFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiModule_ProvidesGmiCalculatorFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowModule_ProvidesConnectivityStateProviderFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowModule_ProvidesNightLowServiceFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.bluecandy.BluecandyModule_ProvidesBluetoothAdapterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.DarkModeModule_ProvideExpandedDarkModeWarningStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore.DataStoreModule_ProvidesCgmMeasurementDataStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore.DataStoreModule_ProvidesGraphMarkersDataStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.disconnect.DisconnectFlowModule_ProvidesDisconnectFlowFactoryFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogModule_ProvidesCgmEventLoggerFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.ForegroundRunnerModule_ProvidesForegroundRunnerFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.markup.MarkupModule_ProvidesNotificationMarkdownFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule_ProvidesCalibrationNotificationProviderFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification.NotificationModule_ProvidesIsNotificationPolicyAccessGrantedUseCaseFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule_ProvidesLimitLineStyleProviderFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule_ProvidesPatternRepositoryFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule_ProvidesPixelConverterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule_ProvidesWeeklySummaryNotificationCardStorageFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule_ProvidesDateRangeFormatterFactory;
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
import dagger.internal.DoubleCheck;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.navigation.location.LocationAttributeSet;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectFragment;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectFragment_MembersInjector;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectViewModel;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectViewModel_Factory;
import com.meldalio.cgm.common.entity.cgm.PairedCgm;
import com.meldalio.cgm.common.entity.cgm.CgmId;
import com.meldalio.cgm.common.gmi.content.GmiDetailScreenViewModel;
import com.meldalio.cgm.common.gmi.content.GmiDetailScreenViewModel_Factory;
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter_Factory;
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationFragment;
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationFragment_MembersInjector;
import com.meldalio.cgm.feature.gmi.content.GmiDetailScreenFragment;
import com.meldalio.cgm.feature.gmi.content.GmiDetailScreenFragment_MembersInjector;
import com.meldalio.cgm.feature.gmi.format.GmiPeriodFormatter;
import com.meldalio.cgm.feature.nightlow.android.enable.error.NightLowEnableErrorFragment;
import com.meldalio.cgm.feature.nightlow.android.enable.error.NightLowEnableErrorFragment_MembersInjector;
import com.meldalio.cgm.feature.nightlow.android.result.NightLowResultFragment;
import com.meldalio.cgm.feature.nightlow.android.result.NightLowResultFragment_MembersInjector;
import com.meldalio.cgm.feature.nightlow.android.result.NightLowResultViewModel;
import com.meldalio.cgm.feature.nightlow.android.result.NightLowResultViewModel_Factory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.DisconnectComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.DisconnectFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.SensorInformationComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.SensorInformationFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.location.LocationContextModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.location.LocationContextModule_ProvidesRootLocationAttributeSetFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowModule_ProvidesCurrentTrendAndValueViewProviderFactory;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.navigation.coordinator.Coordinator;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectCoordinator_Factory;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectMessageViewProvider_Factory;
import com.meldalio.cgm.common.onboarding.NightLowOnboardingCoordinator_Factory;
import com.meldalio.cgm.feature.calibration.CalibrationCoordinator_Factory;
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationCoordinator_Factory;
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationFragment;
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationFragment_MembersInjector;
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel;
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel_Factory;
import com.meldalio.cgm.feature.calibration.flow.CalibrationFlow_Factory;
import com.meldalio.cgm.feature.calibration.input.CalibrationInputFragment;
import com.meldalio.cgm.feature.calibration.input.CalibrationInputFragment_MembersInjector;
import com.meldalio.cgm.feature.calibration.input.CalibrationInputViewModel;
import com.meldalio.cgm.feature.calibration.input.CalibrationInputViewModel_Factory;
import com.meldalio.cgm.feature.calibration.message.CalibrationMessageViewProvider_Factory;
import com.meldalio.cgm.feature.calibration.unrecognised.MapToCalibrationUIStateUseCase_Factory;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsCoordinator_Factory;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsFragment;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsFragment_MembersInjector;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsViewModel;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsViewModel_Factory;
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationCoordinator_Factory;
import com.meldalio.cgm.feature.gmi.navigation.GmiDetailScreenCoordinator_Factory;
import com.meldalio.cgm.feature.nightlow.android.NightLowCoordinator_Factory;
import com.meldalio.cgm.integration.navigation.CgmAwareActivity;
import com.meldalio.cgm.integration.navigation.CgmAwareActivity_MembersInjector;
import com.meldalio.cgm.integration.navigation.CgmAwareCoordinator;
import com.meldalio.cgm.integration.navigation.CgmAwareCoordinator_Factory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.ActivityComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareActivityComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq.FaqComponent;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.cgm.common.nightlow.FormatNightLowMinGlucoseUseCase;
import com.meldalio.cgm.common.nightlow.FormatNightLowMinGlucoseUseCase_Factory;
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogFragment;
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogFragment_MembersInjector;
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqFragment;
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqFragment_MembersInjector;
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowFragment;
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowFragment_MembersInjector;
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowViewModel;
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowViewModel_Factory;
import com.meldalio.cgm.feature.nightlow.android.enable.success.NightLowEnableSuccessFragment;
import com.meldalio.cgm.feature.nightlow.android.enable.success.NightLowEnableSuccessFragment_MembersInjector;
import com.meldalio.cgm.feature.nightlow.android.enable.success.NightLowEnableSuccessViewModel;
import com.meldalio.cgm.feature.nightlow.android.enable.success.NightLowEnableSuccessViewModel_Factory;
import com.meldalio.cgm.feature.sensorstopwarning.SensorStopWarningFragment;
import com.meldalio.cgm.feature.sensorstopwarning.SensorStopWarningFragment_MembersInjector;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowOnboardingComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowOnboardingFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningScreenComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogModule_ProvidesEventAdapterFactoryFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq.FaqFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.sensorstopwarning.SensorStopWarningComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.sensorstopwarning.SensorStopWarningFragmentComponent;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs;
import com.meldalio.cgm.feature.dnd.DndWarningScreen;
import com.meldalio.cgm.feature.dnd.state.UiStateConverterUseCase;
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphFragment;
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphFragment_MembersInjector;
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphViewModel;
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphViewModel_Factory;
import com.meldalio.cgm.feature.timeinrange.graph.formatter.TimeInRangeWindowFormatter;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.ConvertToGraphWeightsUseCase_Factory;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphBoundariesUseCase_Factory;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphColorsUseCase_Factory;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphValuesUseCase_Factory;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatWindowSelectionUseCase_Factory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.DarkModeComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.ExpandedDarkModeComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.ExpandedDarkModeFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningModule_ProvidesDndWarningStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsComposeFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeFragmentComponent;
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;
import com.meldalio.notification.android.dnd.IsNotificationPolicyAccessGrantedUseCase;
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningScreen;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewModel;
import dagger.internal.Preconditions;
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment;
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment_MembersInjector;
import com.meldalio.cgm.feature.pattern.android.GetPatternLatestLabelUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.GetPossibleCauseExplanationsUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.MapPatternToColorUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.PatternEventMapperUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.PatternOccurrenceMapperUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment_MembersInjector;
import com.meldalio.cgm.feature.pattern.android.detail.GeneratePatternSubtitleUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.GetGraphMarkersUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.LoadCgmMeasurementsUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.UpdateCalendarRangesUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.graph.CgmOutOfBoundsIndicatorUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ConvertCgmMeasurementsToDataSetUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideGraphConfigurationUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideHourLinesUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabDayViewFragment;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabDayViewFragment_MembersInjector;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabMonthViewFragment;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabViewFragment_MembersInjector;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabWeekViewFragment;
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageFragment;
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageFragment_MembersInjector;
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageViewModel;
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageViewModel_Factory;
import com.meldalio.cgm.feature.pattern.android.list.current.GetCurrentPatternListItemsUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageFragment;
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageFragment_MembersInjector;
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageViewModel_Factory;
import com.meldalio.cgm.feature.pattern.android.list.past.GetPastPatternListItemsUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.reminder.CgmSetPatternReminderViewModel_Factory;
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderFragment;
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderFragment_MembersInjector;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.logentryadapter.LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory;
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider_Factory;
import com.meldalio.cgm.feature.pattern.android.GetPatternLatestLabelUseCase;
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsScreen;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternSessionFormatter;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ApplyActivityPatternSessionSelectionUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.BuildActivityPatternGraphDataUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.GetActivityPatternDetailsUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.LoadActivitySessionCurveUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailScreen;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailFormatter;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailScreen;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.GetActivitySessionDetailsUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.GetActivitySessionGraphDataUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.LoadActivitySessionLogEntriesUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.LoadActivitySessionMarkersUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.CgmOutOfBoundsIndicatorUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ConvertCgmMeasurementsToDataSetUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.LoadCgmMeasurementsForNutritionPatternUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.LoadLogEntryObservationsUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsScreen;
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageViewModel;
import com.meldalio.cgm.feature.pattern.android.reminder.CgmSetPatternReminderViewModel;
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore.DataStoreModule_ProvidesLogEntryDataStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsComposeComponent;
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider;
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter;
import com.meldalio.cgm.feature.pattern.android.GetPossibleCauseExplanationsUseCase;
import com.meldalio.cgm.feature.pattern.android.MapPatternToColorUseCase;
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase;
import com.meldalio.cgm.feature.pattern.android.PatternEventMapperUseCase;
import com.meldalio.cgm.feature.pattern.android.PatternOccurrenceMapperUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideGraphConfigurationUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideHourLinesUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.ResolveNutritionObservationsUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.LoadNutritionPatternLogEntriesUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.MapLogEntryObservationToListItemUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionPatternDateFormatter;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.DeriveAvailableTagFiltersUseCase;
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsFragment;
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsFragment_MembersInjector;
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsViewModel_Factory;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsFragment;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsFragment_MembersInjector;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsViewModel;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsViewModel_Factory;
import com.meldalio.cgm.integration.navigation.CgmUnawareActivity;
import com.meldalio.cgm.integration.navigation.CgmUnawareActivity_MembersInjector;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd.DndAlarmsSettingsFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.glucose.GlucoseAlarmsSettingsFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.indicator.GlucoseAlarmsStatusViewComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.overview.CgmAlarmSettingsOverviewFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.prediction.PredictionAlarmsFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.sensor.SensorAlarmSettingsFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.overview.CgmSettingsOverviewFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.patterns.CgmSettingsPatternsFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.regulatoryinfo.CgmRegulatoryInfoFragmentComponent;
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsStateProvider;
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsView;
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsView_MembersInjector;
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsScreen;
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewFragment;
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewFragment_MembersInjector;
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewViewModel;
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewViewModel_Factory;
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsViewModel;
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsFragment;
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsFragment_MembersInjector;
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsViewModel;
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsViewModel_Factory;
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewFragment;
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewFragment_MembersInjector;
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewViewModel;
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewViewModel_Factory;
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmRegulatoryInfoFragment;
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmRegulatoryInfoFragment_MembersInjector;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd.DndAlarmsSettingsScreenComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.indicator.GlucoseAlarmsViewModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.indicator.GlucoseAlarmsViewModule_ProvideGlucoseAlarmsStateProviderFactory;
import com.meldalio.cgm.common.settings.NotificationSettingsIntentFactoryProvider;
import com.meldalio.cgm.feature.settings.alarms.glucose.AlarmSettingFormatter;
import com.meldalio.cgm.feature.settings.alarms.glucose.AlarmTimeFormatter;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewScreen;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification.NotificationPermissionContract;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsScreen;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsUiStateConverter;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModelProvider;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockScreen;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModelProvider;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.glucose.GlucoseAlarmsSettingsComponent;

/**
 * Only static entry points and nested component classes live here. The private constructor below
 * means no instance of this outer class is ever created, so builder() is the way in, and
 * everything else is reached through the object that build() returns.
 */
public final class DaggerCgmGroundControlComponent {

    /**
     * Returns a new builder, which must be configured with the necessary inputs
     * and then used to create an instance.
     */
    public static Builder builder() {
        // Each call returns an independent Builder with every module field null, so modules set on
        // one builder never affect another. Two builders given the same module objects still
        // produce two separate root components, each with its own DoubleCheck-wrapped instances.
        return new Builder(0);
    }

    /**
     * Use {@link #builder()}.
     */
    private DaggerCgmGroundControlComponent() {
    }

    /**
     * Mutable holder for the 23 module slots that build() reads. Setters may be called in any
     * order and repeated, with the last value winning; they only store a value, and all defaulting
     * and requirement checks wait until build() runs.
     */
    public static final class Builder {
        /**
         * Has no default: build() passes it to checkBuilderRequirement, so leaving it unset fails
         * when build() runs rather than later, when a calibration binding such as the DAO is first
         * requested by an unrecognised calibrations screen.
         */
        private CalibrationModule calibrationModule;

        private AppObservationModule appObservationModule;

        private BluecandyModule bluecandyModule;

        /**
         * The module most bindings start from: it supplies the context, settings, resources,
         * enabled features, the paired CGM repository and both root destination providers. build()
         * requires it, and the root keeps it as a field because several methods call its provides
         * functions after construction.
         */
        private CgmGroundControlModule cgmGroundControlModule;

        private DataStoreModule dataStoreModule;

        private DndWarningModule dndWarningModule;

        private EventLogModule eventLogModule;

        /**
         * One of the six modules build() can create itself with a no-argument constructor; a
         * module passed through the setter replaces that default, and the default is never created
         * in that case because the null test fails.
         */
        private GlucoseAlarmsModule glucoseAlarmsModule;

        private GlucoseFormatterModule glucoseFormatterModule;

        /**
         * Its dispatcher binding reaches well past GMI code: the time in range calculator and
         * graph view model, the pattern measurement and marker loaders, and the activity and
         * nutrition compose use cases all read it, so replacing this module changes threading for
         * all of them.
         */
        private GmiModule gmiModule;

        private LogEntryAdapterModule logEntryAdapterModule;

        private MarkupModule markupModule;

        private NavigationModule navigationModule;

        /**
         * Supplies the night low service, the connectivity state read by the pattern reminder use
         * case, the pick-alert-time use case and the current trend view provider; build() requires
         * it.
         */
        private NightLowModule nightLowModule;

        private NotificationModule notificationModule;

        private PatternModule patternModule;

        private ShutdownModule shutdownModule;

        private TimeInRangeModule timeInRangeModule;

        private TimeModule timeModule;

        private DarkModeModule darkModeModule;

        private DisconnectFlowModule disconnectFlowModule;

        /**
         * Defaulted in build() when unset. Its non-cancellable and tracking scopes are each
         * wrapped once in DoubleCheck by the root, so one scope object of each kind exists per
         * root component no matter how many consumers ask.
         */
        private CoroutineScopeModule coroutineScopeModule;

        private ForegroundRunnerModule foregroundRunnerModule;

        /**
         * The int argument is never read; this public overload simply delegates to the private
         * constructor, and builder() calls it with 0. Passing any other number gives the same
         * empty builder.
         */
        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        /**
         * Six modules get a default instance when unset: glucose alarms, coroutine scope, dark
         * mode, markup, notification and time in range. The other seventeen are passed to checkBuilderRequirement
         * together with their class and then handed to the component exactly as they are. The
         * defaults are written back into the builder fields, so a second build() on the same
         * builder reuses those default instances instead of making new ones.
         */
        public CgmGroundControlComponent build() {
            // The glucose alarms default is installed before any required check runs, so it lands
            // in the builder field even when a later checkBuilderRequirement throws and build()
            // fails; a retry on the same builder then finds it already set.
            if (glucoseAlarmsModule == null) {
                this.glucoseAlarmsModule = new GlucoseAlarmsModule();
            }
            // Dagger's checkBuilderRequirement throws IllegalStateException naming the module
            // class when the value is null. Checks run in the written order, so a builder holding
            // only cgmGroundControlModule reports appObservationModule, the first check, even
            // though sixteen required modules are absent.
            Preconditions.checkBuilderRequirement(appObservationModule, AppObservationModule.class);
            Preconditions.checkBuilderRequirement(bluecandyModule, BluecandyModule.class);
            Preconditions.checkBuilderRequirement(calibrationModule, CalibrationModule.class);
            Preconditions.checkBuilderRequirement(cgmGroundControlModule, CgmGroundControlModule.class);
            // Default creation is interleaved with the checks rather than grouped, so which
            // defaults already exist in the builder when a check throws depends on where that
            // check sits in this sequence; a successful build ends with all six filled either way.
            if (coroutineScopeModule == null) {
                this.coroutineScopeModule = new CoroutineScopeModule();
            }
            Preconditions.checkBuilderRequirement(dataStoreModule, DataStoreModule.class);
            if (darkModeModule == null) {
                this.darkModeModule = new DarkModeModule();
            }
            Preconditions.checkBuilderRequirement(dndWarningModule, DndWarningModule.class);
            Preconditions.checkBuilderRequirement(eventLogModule, EventLogModule.class);
            // Foreground runner has no default and goes through the same checkBuilderRequirement call as the others
            // without one.
            Preconditions.checkBuilderRequirement(foregroundRunnerModule, ForegroundRunnerModule.class);
            Preconditions.checkBuilderRequirement(glucoseFormatterModule, GlucoseFormatterModule.class);
            Preconditions.checkBuilderRequirement(gmiModule, GmiModule.class);
            Preconditions.checkBuilderRequirement(logEntryAdapterModule, LogEntryAdapterModule.class);
            if (markupModule == null) {
                this.markupModule = new MarkupModule();
            }
            // The navigation module backs provideNavigatorProvider, whose value becomes the
            // settings coordinator's navigator, the unrecognised calibrations coordinator's input
            // and, after a cast, the CgmIntentProvider argument of the CGM-unaware root
            // destination.
            Preconditions.checkBuilderRequirement(navigationModule, NavigationModule.class);
            Preconditions.checkBuilderRequirement(nightLowModule, NightLowModule.class);
            if (notificationModule == null) {
                this.notificationModule = new NotificationModule();
            }
            Preconditions.checkBuilderRequirement(patternModule, PatternModule.class);
            Preconditions.checkBuilderRequirement(shutdownModule, ShutdownModule.class);
            if (timeInRangeModule == null) {
                this.timeInRangeModule = new TimeInRangeModule();
            }
            Preconditions.checkBuilderRequirement(timeModule, TimeModule.class);
            Preconditions.checkBuilderRequirement(disconnectFlowModule, DisconnectFlowModule.class);
            // Every one of the 23 arguments has a distinct module type, so a misordered call here
            // fails to compile instead of handing a module to the wrong slot. The component itself
            // then runs all four initialize passes before this call returns.
            return new CgmGroundControlComponentImpl(glucoseAlarmsModule, appObservationModule, bluecandyModule, calibrationModule, cgmGroundControlModule, coroutineScopeModule, dataStoreModule, darkModeModule, dndWarningModule, eventLogModule, foregroundRunnerModule, glucoseFormatterModule, gmiModule, logEntryAdapterModule, markupModule, navigationModule, nightLowModule, notificationModule, patternModule, shutdownModule, timeInRangeModule, timeModule, disconnectFlowModule);
        }

        // The module is no longer used; it is only checked for null.
        @Deprecated
        public Builder alarmManagerModule(AlarmManagerModule alarmManagerModule) {
            Objects.requireNonNull(alarmManagerModule);
            return this;
        }

        public Builder appObservationModule(AppObservationModule appObservationModule) {
            // requireNonNull throws NullPointerException at the setter for a null argument, so a
            // null never reaches build() through a setter; a required module trips
            // checkBuilderRequirement only when its setter was never called at all.
            this.appObservationModule = Objects.requireNonNull(appObservationModule);
            return this;
        }

        public Builder bluecandyModule(BluecandyModule bluecandyModule) {
            this.bluecandyModule = Objects.requireNonNull(bluecandyModule);
            return this;
        }

        public Builder calibrationModule(CalibrationModule calibrationModule) {
            this.calibrationModule = Objects.requireNonNull(calibrationModule);
            return this;
        }

        public Builder cgmGroundControlModule(CgmGroundControlModule cgmGroundControlModule) {
            this.cgmGroundControlModule = Objects.requireNonNull(cgmGroundControlModule);
            return this;
        }

        public Builder coroutineScopeModule(CoroutineScopeModule coroutineScopeModule) {
            // Replacing this module changes the scopes handed to the shutdown manager, the pattern
            // reminder use case and the calibration flow and confirmation coordinator, because all
            // of them take their scope from the two DoubleCheck providers built on it.
            this.coroutineScopeModule = Objects.requireNonNull(coroutineScopeModule);
            return this;
        }

        public Builder darkModeModule(DarkModeModule darkModeModule) {
            // Only the expanded dark mode warning store comes from this module; the dark mode,
            // Android version and Android Go checks in the third initialize pass are built from
            // their own factories and are not affected by the module chosen here.
            this.darkModeModule = Objects.requireNonNull(darkModeModule);
            return this;
        }

        public Builder dataStoreModule(DataStoreModule dataStoreModule) {
            this.dataStoreModule = Objects.requireNonNull(dataStoreModule);
            return this;
        }

        public Builder disconnectFlowModule(DisconnectFlowModule disconnectFlowModule) {
            // Provides the disconnect flow factory that each CGM-aware component combines with its
            // own CGM id to build its disconnect flow; the root never calls get() on it itself.
            this.disconnectFlowModule = Objects.requireNonNull(disconnectFlowModule);
            return this;
        }

        public Builder dndWarningModule(DndWarningModule dndWarningModule) {
            this.dndWarningModule = Objects.requireNonNull(dndWarningModule);
            return this;
        }

        public Builder eventLogModule(EventLogModule eventLogModule) {
            this.eventLogModule = Objects.requireNonNull(eventLogModule);
            return this;
        }

        public Builder foregroundRunnerModule(ForegroundRunnerModule foregroundRunnerModule) {
            this.foregroundRunnerModule = Objects.requireNonNull(foregroundRunnerModule);
            return this;
        }

        public Builder glucoseAlarmsModule(GlucoseAlarmsModule glucoseAlarmsModule) {
            this.glucoseAlarmsModule = Objects.requireNonNull(glucoseAlarmsModule);
            return this;
        }

        public Builder glucoseFormatterModule(GlucoseFormatterModule glucoseFormatterModule) {
            this.glucoseFormatterModule = Objects.requireNonNull(glucoseFormatterModule);
            return this;
        }

        public Builder gmiModule(GmiModule gmiModule) {
            this.gmiModule = Objects.requireNonNull(gmiModule);
            return this;
        }

        public Builder logEntryAdapterModule(LogEntryAdapterModule logEntryAdapterModule) {
            this.logEntryAdapterModule = Objects.requireNonNull(logEntryAdapterModule);
            return this;
        }

        public Builder markupModule(MarkupModule markupModule) {
            this.markupModule = Objects.requireNonNull(markupModule);
            return this;
        }

        public Builder navigationModule(NavigationModule navigationModule) {
            this.navigationModule = Objects.requireNonNull(navigationModule);
            return this;
        }

        public Builder nightLowModule(NightLowModule nightLowModule) {
            this.nightLowModule = Objects.requireNonNull(nightLowModule);
            return this;
        }

        public Builder notificationModule(NotificationModule notificationModule) {
            // Supplies the four DnD and notification policy use cases, each wrapped in DoubleCheck
            // by the root, plus the calibration notification provider, which the root leaves as a
            // plain factory.
            this.notificationModule = Objects.requireNonNull(notificationModule);
            return this;
        }

        public Builder patternModule(PatternModule patternModule) {
            this.patternModule = Objects.requireNonNull(patternModule);
            return this;
        }

        public Builder shutdownModule(ShutdownModule shutdownModule) {
            // The shutdown trigger from this module is wrapped in DoubleCheck, so the root's
            // single shutdown manager is given one trigger object for its lifetime.
            this.shutdownModule = Objects.requireNonNull(shutdownModule);
            return this;
        }

        public Builder timeInRangeModule(TimeInRangeModule timeInRangeModule) {
            // Supplies the decimal format used for time in range graph values and the calculator
            // binding that wraps CgmTimeInRangeCalculator; defaulted in build() when unset.
            this.timeInRangeModule = Objects.requireNonNull(timeInRangeModule);
            return this;
        }

        public Builder timeModule(TimeModule timeModule) {
            // Its time formatter is taken both through the root's provider field and by direct
            // calls from fragment injectors and compose use cases, so both routes must accept
            // whatever this module returns.
            this.timeModule = Objects.requireNonNull(timeModule);
            return this;
        }

        // The module is no longer used; it is only checked for null.
        @Deprecated
        public Builder wakeLockModule(WakeLockModule wakeLockModule) {
            Objects.requireNonNull(wakeLockModule);
            return this;
        }
    }

    /**
     * Every dependency is kept as a Provider field. Consumers get a provider, so nothing is built
     * until get() is called on it.
     */
    public static final class CgmGroundControlComponentImpl implements CgmGroundControlComponent {
        /**
         * Self-reference handed to every nested component constructor so those children can read
         * this root's provider fields and module getters; it is assigned at field initialisation,
         * before the constructor body runs.
         */
        private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl = this;

        /**
         * Stored because several methods call its provides functions after construction: context
         * in markdown(), settings in glucoseAlarmProfileStore(), and the destination binding in
         * getDestinationProvider().
         */
        private final CgmGroundControlModule cgmGroundControlModule;

        /**
         * Fourteen modules are kept as fields, those that some method uses after construction;
         * bluecandy, calibration, coroutine scope, dark mode, foreground runner, notification,
         * shutdown, time in range and disconnect flow reach consumers only through providers built
         * in the initialize passes.
         */
        private final MarkupModule markupModule;

        private final TimeModule timeModule;

        private final GlucoseFormatterModule glucoseFormatterModule;

        private final GlucoseAlarmsModule glucoseAlarmsModule;

        private final AppObservationModule appObservationModule;

        private final DndWarningModule dndWarningModule;

        private final NightLowModule nightLowModule;

        private final NavigationModule navigationModule;

        private final DataStoreModule dataStoreModule;

        private final PatternModule patternModule;

        private final GmiModule gmiModule;

        private final LogEntryAdapterModule logEntryAdapterModule;

        private final EventLogModule eventLogModule;

        /**
         * Raw, package-visible, non-final Provider fields: the initialize passes assign them after
         * construction, nested classes read them straight from this object, and each reader casts
         * get() since no type argument is kept. Each stays null until the pass that assigns it has
         * run.
         */
        Provider providesContextProvider;

        /**
         * Read by the shutdown manager and by each CgmAwareComponentImpl when it wires its paired
         * CGM; a plain factory, so every get() asks the module again.
         */
        Provider providesPairedCgmRepositoryProvider;

        Provider generateCgmModeViewStateUseCaseProvider;

        Provider secondaryAlarmValuesOnboardingContentProvider;

        Provider secondaryProfileOnboardingCoordinatorProvider;

        Provider gmiDataSufficiencyProvider;

        Provider timeInRangeDataSufficiencyProvider;

        Provider notificationSettingsDestinationProvider;

        Provider provideTimeInRangeCalculatorProvider;

        Provider remainingDurationFormatterProvider;

        Provider cgmManualCoordinatorProvider;

        Provider quickStartGuideCoordinatorProvider;

        Provider cgmAlarmsSettingsCoordinatorProvider;

        Provider providesCgmSettingsProvider;

        Provider glucoseAlarmsSettingsCoordinatorProvider;

        Provider providesTimeFormatterProvider;

        Provider primaryAlarmValuesOnboardingContentProvider;

        Provider providesForegroundRunnerProvider;

        Provider cgmTimeInRangeCalculatorProvider;

        Provider primaryProfileOverrideDndOnboardingContentProvider;

        /**
         * Primary profile onboarding destination. The numbered destination fields follow creation
         * order: 2 secondary onboarding, 3 glucose alarms settings, 4 prediction alarms, 5 sensor
         * alarms, 6 DnD alarms, 7 CGM alarms settings, 8 settings patterns, 9 expanded dark mode
         * warning.
         */
        Provider coordinatorDestinationProvider;

        Provider predictionAlarmsSettingsCoordinatorProvider;

        Provider providesCanOpenDnDAccessSettingsUseCaseProvider;

        Provider primaryProfileOnboardingCoordinatorProvider;

        Provider coordinatorDestinationProvider2;

        Provider alarmSettingsValidatorProvider;

        Provider providesCalibrationDaoProvider;

        Provider dndAlarmsSettingsCoordinatorProvider;

        Provider providesPixelConverterProvider;

        Provider providesNightLowServiceProvider;

        Provider setPatternReminderUseCaseProvider;

        Provider providesIsNotificationPolicyAccessGrantedUseCaseProvider;

        Provider coordinatorDestinationProvider3;

        Provider providesBluetoothAdapterProvider;

        Provider shouldShowExpandedDarkModeWarningUseCaseProvider;

        Provider coordinatorDestinationProvider4;

        Provider dndWarningCoordinatorProvider;

        Provider provideNavigatorProvider;

        Provider coordinatorDestinationProvider5;

        Provider editTimeBlockOnboardingContentProvider;

        Provider coordinatorDestinationProvider6;

        Provider areNotificationsEnabledUseCaseProvider;

        Provider androidVersionSupportsExpandedDarkModeUseCaseProvider;

        Provider isAndroidGoDeviceUseCaseProvider;

        Provider providesIsBypassDndEnabledOnAllChannelsUseCaseProvider;

        Provider providesSetBypassDndOnChannelUseCaseProvider;

        Provider expandedDarkModeWarningCoordinatorProvider;

        Provider coordinatorDestinationProvider7;

        /**
         * Enabled feature provider factory, read by the quick start guide coordinator, the
         * fragment-level map pattern use case and the alarm settings overview view model; other
         * readers build it from the module directly.
         */
        Provider providesEnabledFeatureProvider;

        Provider providesNotificationPolicySettingsLauncherProvider;

        Provider provideExpandedDarkModeWarningStoreProvider;

        Provider providesResourceProvider;

        Provider isSystemInDarkModeUseCaseProvider;

        Provider providesDecimalFormatProvider;

        Provider providesGlucoseConcentrationFormatterProvider;

        Provider providesConnectivityStateProvider;

        Provider expandedDarkModeWarningSharedPrefsProvider;

        /**
         * Plain factory built from the app activation observer provider and the notifications
         * check; the alarmNotificationsEnablementFlowProvider() method constructs the same type
         * directly from the modules instead, so that method never reads this field.
         */
        Provider alarmNotificationsEnablementFlowProvider;

        /**
         * DoubleCheck-wrapped shutdown manager: its four inputs are resolved once, on the first
         * get(), and the same manager is returned afterwards to every reader.
         */
        Provider cgmGroundControlShutdownManagerProvider;

        Provider cgmGroundControlShutdownTriggerProvider;

        Provider cgmModeOnboardingCoordinatorProvider;

        Provider cgmSettingsCoordinatorProvider;

        Provider coordinatorDestinationProvider8;

        Provider coordinatorDestinationProvider9;

        Provider editAlarmSettingsUiStateConverterProvider;

        Provider expandedDarkModeWarningConfirmedStateChangedUseCaseProvider;

        Provider providesAlarmProfileStoreProvider;

        Provider providesAppActivationObserverProvider;

        Provider providesCalibrationNotificationProvider;

        Provider providesCgmEventLoggerProvider;

        Provider providesCgmMeasurementDataStoreProvider;

        Provider providesDateRangeFormatterProvider;

        Provider providesDisconnectFlowFactoryProvider;

        Provider providesDispatcherProvider;

        Provider providesGmiCalculatorProvider;

        Provider providesGraphMarkersDataStoreProvider;

        Provider providesLimitLineStyleProvider;

        Provider providesMarkdownProvider;

        Provider providesNonCancellableScopeProvider;

        Provider providesNotificationMarkdownProvider;

        Provider providesPatternRepositoryProvider;

        Provider providesTrackingScopeProvider;

        Provider providesWeeklySummaryNotificationCardStorageProvider;

        /**
         * Settings destination shared by the DnD alarms settings coordinator and the DnD warning
         * coordinator; it is created once around one settings intent factory provider.
         */
        Provider settingsDestinationProvider;

        /**
         * The constructor is public, so a caller can skip Builder. That caller then gets neither
         * the default modules nor the checkBuilderRequirement calls, and any argument may be null.
         */
        public CgmGroundControlComponentImpl(GlucoseAlarmsModule glucoseAlarmsModule,
                AppObservationModule appObservationModule, BluecandyModule bluecandyModule,
                CalibrationModule calibrationModule, CgmGroundControlModule cgmGroundControlModule,
                CoroutineScopeModule coroutineScopeModule, DataStoreModule dataStoreModule,
                DarkModeModule darkModeModule, DndWarningModule dndWarningModule,
                EventLogModule eventLogModule, ForegroundRunnerModule foregroundRunnerModule,
                GlucoseFormatterModule glucoseFormatterModule, GmiModule gmiModule,
                LogEntryAdapterModule logEntryAdapterModule, MarkupModule markupModule,
                NavigationModule navigationModule, NightLowModule nightLowModule,
                NotificationModule notificationModule, PatternModule patternModule,
                ShutdownModule shutdownModule, TimeInRangeModule timeInRangeModule, TimeModule timeModule,
                DisconnectFlowModule disconnectFlowModule) {
            // Module fields are stored before the passes run; the passes themselves receive the
            // modules as parameters, so these fields matter only to methods called after
            // construction.
            this.cgmGroundControlModule = cgmGroundControlModule;
            this.markupModule = markupModule;
            this.timeModule = timeModule;
            this.glucoseFormatterModule = glucoseFormatterModule;
            this.glucoseAlarmsModule = glucoseAlarmsModule;
            this.appObservationModule = appObservationModule;
            this.dndWarningModule = dndWarningModule;
            this.nightLowModule = nightLowModule;
            this.navigationModule = navigationModule;
            this.dataStoreModule = dataStoreModule;
            this.patternModule = patternModule;
            this.gmiModule = gmiModule;
            this.logEntryAdapterModule = logEntryAdapterModule;
            this.eventLogModule = eventLogModule;
            // The passes must run in this order: the second reads the prediction coordinator,
            // notification settings destination and bypass-DnD providers from the first; the third
            // reads the app activation observer and non-cancellable scope from the second; the
            // fourth reads the dark mode warning coordinator and measurement data store from the
            // third.
            initialize(glucoseAlarmsModule, appObservationModule, bluecandyModule, calibrationModule,
                    cgmGroundControlModule, coroutineScopeModule, dataStoreModule, darkModeModule, dndWarningModule,
                    eventLogModule, foregroundRunnerModule, glucoseFormatterModule, gmiModule, logEntryAdapterModule,
                    markupModule, navigationModule, nightLowModule, notificationModule, patternModule,
                    shutdownModule, timeInRangeModule, timeModule, disconnectFlowModule);
            initialize2(glucoseAlarmsModule, appObservationModule, bluecandyModule, calibrationModule,
                    cgmGroundControlModule, coroutineScopeModule, dataStoreModule, darkModeModule, dndWarningModule,
                    eventLogModule, foregroundRunnerModule, glucoseFormatterModule, gmiModule, logEntryAdapterModule,
                    markupModule, navigationModule, nightLowModule, notificationModule, patternModule,
                    shutdownModule, timeInRangeModule, timeModule, disconnectFlowModule);
            initialize3(glucoseAlarmsModule, appObservationModule, bluecandyModule, calibrationModule,
                    cgmGroundControlModule, coroutineScopeModule, dataStoreModule, darkModeModule, dndWarningModule,
                    eventLogModule, foregroundRunnerModule, glucoseFormatterModule, gmiModule, logEntryAdapterModule,
                    markupModule, navigationModule, nightLowModule, notificationModule, patternModule,
                    shutdownModule, timeInRangeModule, timeModule, disconnectFlowModule);
            // With the fourth pass done, every provider field is set, so any nested component
            // created after the constructor returns sees a complete root.
            initialize4(glucoseAlarmsModule, appObservationModule, bluecandyModule, calibrationModule,
                    cgmGroundControlModule, coroutineScopeModule, dataStoreModule, darkModeModule, dndWarningModule,
                    eventLogModule, foregroundRunnerModule, glucoseFormatterModule, gmiModule, logEntryAdapterModule,
                    markupModule, navigationModule, nightLowModule, notificationModule, patternModule,
                    shutdownModule, timeInRangeModule, timeModule, disconnectFlowModule);
        }

        /**
         * Static accessors take the root and return one stored module; the caller then invokes the
         * provides function itself, so each use goes to the module directly instead of through a
         * cached provider.
         */
        public static AppObservationModule getAppObservationModule(CgmGroundControlComponentImpl impl) {
            return impl.appObservationModule;
        }

        public static CgmGroundControlModule getCgmGroundControlModule(CgmGroundControlComponentImpl impl) {
            return impl.cgmGroundControlModule;
        }

        public static DataStoreModule getDataStoreModule(CgmGroundControlComponentImpl impl) {
            return impl.dataStoreModule;
        }

        public static DndWarningModule getDndWarningModule(CgmGroundControlComponentImpl impl) {
            return impl.dndWarningModule;
        }

        public static EventLogModule getEventLogModule(CgmGroundControlComponentImpl impl) {
            return impl.eventLogModule;
        }

        public static GlucoseFormatterModule getGlucoseFormatterModule(CgmGroundControlComponentImpl impl) {
            return impl.glucoseFormatterModule;
        }

        public static GmiModule getGmiModule(CgmGroundControlComponentImpl impl) {
            return impl.gmiModule;
        }

        public static LogEntryAdapterModule getLogEntryAdapterModule(CgmGroundControlComponentImpl impl) {
            return impl.logEntryAdapterModule;
        }

        /**
         * Used by the night low result fragment injector to obtain its current-trend view provider
         * on each injection.
         */
        public static NightLowModule getNightLowModule(CgmGroundControlComponentImpl impl) {
            return impl.nightLowModule;
        }

        /**
         * The same getters under the other names the sub-components call them by.
         */
        public static TimeModule timeModuleOf(CgmGroundControlComponentImpl impl) {
            return impl.timeModule;
        }

        public static TimeModule getTimeModule(CgmGroundControlComponentImpl impl) {
            return impl.timeModule;
        }

        public static PatternModule getPatternModule(CgmGroundControlComponentImpl impl) {
            return impl.patternModule;
        }

        public static PatternModule patternModuleOf(CgmGroundControlComponentImpl impl) {
            return impl.patternModule;
        }

        /**
         * These plain-named duplicates of the getters above are the names the settings-area
         * components call: the glucose alarms status view, sensor alarms fragment and DnD alarms
         * settings screen.
         */
        public static CgmGroundControlModule cgmGroundControlModule(CgmGroundControlComponentImpl impl) {
            return impl.cgmGroundControlModule;
        }

        public static GlucoseFormatterModule glucoseFormatterModule(CgmGroundControlComponentImpl impl) {
            return impl.glucoseFormatterModule;
        }

        public static DndWarningModule dndWarningModule(CgmGroundControlComponentImpl impl) {
            return impl.dndWarningModule;
        }

        public static AppObservationModule appObservationModule(CgmGroundControlComponentImpl impl) {
            return impl.appObservationModule;
        }

        /**
         * Unscoped bindings the sub-components build on each call, as the providers above do.
         */
        public com.meldalio.markup.markdown.Markdown markdown() {
            // Builds a Markdown from a freshly provided context on every call. Because
            // resourceProvider() calls this, every resourceProvider() call also yields one new
            // Markdown; three resource providers in one injection mean three Markdown objects.
            return MarkupModule_ProvidesMarkdownFactory.providesMarkdown(markupModule, CgmGroundControlModule_ProvidesContextFactory.providesContext(cgmGroundControlModule));
        }

        public com.meldalio.resources.tools.ResourceProvider resourceProvider() {
            // The providesResourceProvider field builds the same chain lazily. Nothing in this
            // class caches a ResourceProvider, so the field route and this method route each ask
            // the module separately on every use.
            return CgmGroundControlModule_ProvidesResourceProviderFactory.providesResourceProvider(cgmGroundControlModule, markdown());
        }

        public com.meldalio.cgm.common.nightlow.PickNightLowAlertTimeUseCase pickNightLowAlertTimeUseCase() {
            // Combines a new resource provider with the time formatter from timeModule; the night
            // low enable flow and prediction alarms fragments each receive one per injection.
            return com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowModule_ProvidesPickNightLowTimeUseCaseFactory.providesPickNightLowTimeUseCase(nightLowModule, resourceProvider(), TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(timeModule));
        }

        public com.meldalio.cgm.feature.gmi.format.GmiFormatter gmiFormatter() {
            // Injected into the GMI detail fragment next to a GmiPeriodFormatter that builds its
            // own separate resource provider, so the two formatters never share one.
            return com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiModule_ProvidesGmiFormatterFactory.providesGmiFormatter(gmiModule, resourceProvider());
        }

        public com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase shouldShowExpandedDarkModeWarningUseCase() {
            // Goes through the plain factory from the third pass, so each call builds a new use
            // case; its dark mode, store, confirmed-state and Android version inputs are
            // DoubleCheck-wrapped, so every result shares them.
            return (com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase) shouldShowExpandedDarkModeWarningUseCaseProvider.get();
        }

        public com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiStateConverter editAlarmSettingsUiStateConverter() {
            return (com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiStateConverter) editAlarmSettingsUiStateConverterProvider.get();
        }

        public com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore glucoseAlarmProfileStore() {
            // Calls the store binding directly with a freshly provided settings provider rather
            // than reading providesAlarmProfileStoreProvider; the onboarding contents and the
            // glucose alarms settings coordinator use that field instead.
            return GlucoseAlarmsModule_ProvidesAlarmProfileStoreFactory.providesAlarmProfileStore(glucoseAlarmsModule, CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(cgmGroundControlModule));
        }

        public com.meldalio.cgm.common.locationmanager.DefaultReverseGeocodeUseCase defaultReverseGeocodeUseCase() {
            // The geocoder comes from a companion function of LocationManagerModule that takes
            // only a context, so no instance of that module is held by the root or set on the
            // builder.
            return new com.meldalio.cgm.common.locationmanager.DefaultReverseGeocodeUseCase(com.meldalio.cgm.product.cgm.internal.di.cgmunaware.locationmanager.LocationManagerModule_Companion_ProvidesGeocoderFactory.providesGeocoder(CgmGroundControlModule_ProvidesContextFactory.providesContext(cgmGroundControlModule)));
        }

        /**
         * The root destination of the CGM-unaware activity.
         */
        @SuppressWarnings("unchecked")
        public CoordinatorDestination<Coordinator<EmptyDestinationArgs>, EmptyDestinationArgs> namedCoordinatorDestinationOfCoordinatorOfEmptyDestinationArgsAndEmptyDestinationArgs() {
            // Ten arguments: resources, settings, the mode view state use case, the shared
            // shutdown manager, the notification settings destination, the navigator cast to
            // CgmIntentProvider, the should-show warning use case, destination 9, and a patterns
            // notification settings destination built from destination 8. A navigator of another
            // type fails the cast here.
            return CgmGroundControlModule_ProvidesCgmUnawareDestFactory.providesCgmUnawareDest(cgmGroundControlModule, resourceProvider(), (com.meldalio.cgm.common.settings.CgmSettingsProvider) providesCgmSettingsProvider.get(), (com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase) generateCgmModeViewStateUseCaseProvider.get(), (com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownManager) cgmGroundControlShutdownManagerProvider.get(), (com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider) notificationSettingsDestinationProvider.get(), (com.meldalio.cgm.common.navigation.CgmIntentProvider) provideNavigatorProvider.get(), shouldShowExpandedDarkModeWarningUseCase(), (CoordinatorDestination) coordinatorDestinationProvider9.get(), CgmGroundControlModule_ProvidesCgmPatternsNotificationSettingsDestinationFactory.providesCgmPatternsNotificationSettingsDestination(cgmGroundControlModule, (CoordinatorDestination) coordinatorDestinationProvider8.get()));
        }

      /**
       * First pass: context, markdown and resources, then the glucose alarm onboarding and
       * settings chain up to the prediction alarms coordinator. Each line may read only fields
       * assigned above it, since create captures a field's current value and a field not yet
       * assigned would be captured as null.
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
        // Context is the root of most chains in every pass; it is a plain factory, so each
        // consumer's get() asks cgmGroundControlModule again.
        this.providesContextProvider = CgmGroundControlModule_ProvidesContextFactory.create(cgmGroundControlModuleParam);
        this.providesMarkdownProvider = MarkupModule_ProvidesMarkdownFactory.create(markupModuleParam, providesContextProvider);
        // Resources depend on markdown, which depends on context, so these three lines must keep
        // this order.
        this.providesResourceProvider = CgmGroundControlModule_ProvidesResourceProviderFactory.create(cgmGroundControlModuleParam, providesMarkdownProvider);
        // Settings provider factory; besides the alarm profile store it feeds the quick start
        // guide, the time in range calculator and many view models in nested components.
        this.providesCgmSettingsProvider = CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.create(cgmGroundControlModuleParam);
        // Alarm profile store over the settings provider; the primary and secondary onboarding
        // contents and coordinators and the glucose alarms settings coordinator all take this same
        // provider.
        this.providesAlarmProfileStoreProvider = GlucoseAlarmsModule_ProvidesAlarmProfileStoreFactory.create(glucoseAlarmsModuleParam, providesCgmSettingsProvider);
        // Formatter factory whose only input is its module; the validator, converter and
        // onboarding contents here and many nested use cases read it.
        this.providesGlucoseConcentrationFormatterProvider = GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.create(glucoseFormatterModuleParam);
        // The validator needs resources and the formatter; both the primary and secondary value
        // contents receive this one validator provider.
        this.alarmSettingsValidatorProvider = AlarmSettingsValidator_Factory.create(providesResourceProvider, providesGlucoseConcentrationFormatterProvider);
        this.editAlarmSettingsUiStateConverterProvider = EditAlarmSettingsUiStateConverter_Factory.create(providesGlucoseConcentrationFormatterProvider);
        // Primary value content takes store, validator, formatter and converter in that order; the
        // secondary content takes the same four providers in the same order, so both read
        // identical inputs.
        this.primaryAlarmValuesOnboardingContentProvider = PrimaryAlarmValuesOnboardingContent_Factory.create(providesAlarmProfileStoreProvider, alarmSettingsValidatorProvider, providesGlucoseConcentrationFormatterProvider, editAlarmSettingsUiStateConverterProvider);
        // The policy settings launcher needs the context; the DnD override onboarding content on
        // the next line is its only consumer.
        this.providesNotificationPolicySettingsLauncherProvider = GlucoseAlarmsModule_ProvidesNotificationPolicySettingsLauncherFactory.create(glucoseAlarmsModuleParam, providesContextProvider);
        this.primaryProfileOverrideDndOnboardingContentProvider = PrimaryProfileOverrideDndOnboardingContent_Factory.create(providesResourceProvider, providesNotificationPolicySettingsLauncherProvider);
        // These three DnD use case providers are wrapped in DoubleCheck, unlike the plain
        // factories around them. The is-bypass-enabled one is wrapped once and reused by the DnD
        // alarms settings coordinator in initialize2.
        this.providesSetBypassDndOnChannelUseCaseProvider = DoubleCheck.provider(NotificationModule_ProvidesSetBypassDndOnChannelUseCaseFactory.create(notificationModuleParam, providesContextProvider));
        this.providesCanOpenDnDAccessSettingsUseCaseProvider = DoubleCheck.provider(NotificationModule_ProvidesCanOpenDnDAccessSettingsUseCaseFactory.create(notificationModuleParam, providesContextProvider));
        this.providesIsBypassDndEnabledOnAllChannelsUseCaseProvider = DoubleCheck.provider(NotificationModule_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory.create(notificationModuleParam, providesContextProvider));
        // Argument order must match the factory's parameter list. All six are Provider, so a swap
        // still compiles but feeds the wrong dependency.
        this.primaryProfileOnboardingCoordinatorProvider = PrimaryProfileOnboardingCoordinator_Factory.create(primaryAlarmValuesOnboardingContentProvider, primaryProfileOverrideDndOnboardingContentProvider, providesSetBypassDndOnChannelUseCaseProvider, providesCanOpenDnDAccessSettingsUseCaseProvider, providesIsBypassDndEnabledOnAllChannelsUseCaseProvider, providesAlarmProfileStoreProvider);
        // Wraps the primary onboarding coordinator in a destination factory;
        // getDestinationProvider calls get() on it, so each call there yields a new destination
        // around the same coordinator factory.
        this.coordinatorDestinationProvider = CoordinatorDestination_Factory.create(primaryProfileOnboardingCoordinatorProvider);
        this.secondaryAlarmValuesOnboardingContentProvider = SecondaryAlarmValuesOnboardingContent_Factory.create(providesAlarmProfileStoreProvider, alarmSettingsValidatorProvider, providesGlucoseConcentrationFormatterProvider, editAlarmSettingsUiStateConverterProvider);
        // Time formatter factory; the edit time block content here uses it, and so do night low,
        // calibration, pattern and prediction alarm code in nested components.
        this.providesTimeFormatterProvider = TimeModule_ProvidesTimeFormatterFactory.create(timeModuleParam);
        // Edit time block content needs the time formatter created on the line above, so it cannot
        // move above that line.
        this.editTimeBlockOnboardingContentProvider = EditTimeBlockOnboardingContent_Factory.create(providesTimeFormatterProvider, providesResourceProvider);
        // Secondary onboarding takes the store, the secondary value content and the time block
        // content, but none of the DnD use cases the primary onboarding needs.
        this.secondaryProfileOnboardingCoordinatorProvider = SecondaryProfileOnboardingCoordinator_Factory.create(providesAlarmProfileStoreProvider, secondaryAlarmValuesOnboardingContentProvider, editTimeBlockOnboardingContentProvider);
        this.coordinatorDestinationProvider2 = CoordinatorDestination_Factory.create(secondaryProfileOnboardingCoordinatorProvider);
        // Destinations 1 and 2 are passed in primary-then-secondary order. Both are Provider, so
        // swapping them would compile and route each entry to the other flow.
        this.glucoseAlarmsSettingsCoordinatorProvider = GlucoseAlarmsSettingsCoordinator_Factory.create(providesResourceProvider, providesAlarmProfileStoreProvider, coordinatorDestinationProvider, coordinatorDestinationProvider2);
        // Glucose alarms settings destination; it becomes the first destination argument of the
        // CGM alarms settings coordinator in the second pass.
        this.coordinatorDestinationProvider3 = CoordinatorDestination_Factory.create(glucoseAlarmsSettingsCoordinatorProvider);
        // The notification settings destination wraps a fresh intent factory provider factory; the
        // prediction alarms coordinator, the CGM settings coordinator and the CGM-unaware root
        // destination share this one field.
        this.notificationSettingsDestinationProvider = NotificationSettingsDestinationProvider_Factory.create(NotificationSettingsIntentFactoryProvider_Factory.create());
        // Last assignment of the first pass; the second pass opens by wrapping it in destination
        // 4, which is why the passes cannot be swapped.
        this.predictionAlarmsSettingsCoordinatorProvider = PredictionAlarmsSettingsCoordinator_Factory.create(notificationSettingsDestinationProvider);
      }

      /**
       * Second pass: the remaining alarm destinations, the settings and onboarding coordinators,
       * the quick start guide and manual coordinators, and the DoubleCheck-wrapped shutdown
       * machinery.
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
        // Destination 4 reads the prediction coordinator assigned at the end of the first pass.
        this.coordinatorDestinationProvider4 = CoordinatorDestination_Factory.create(predictionAlarmsSettingsCoordinatorProvider);
        // The sensor alarms coordinator takes no inputs, so its factory is made inline and not
        // kept in a field.
        this.coordinatorDestinationProvider5 = CoordinatorDestination_Factory.create(SensorAlarmsSettingsCoordinator_Factory.create());
        // One settings destination shared by the DnD alarms coordinator and the DnD warning
        // coordinator below.
        this.settingsDestinationProvider = SettingsDestinationProvider_Factory.create(SettingsIntentFactoryProvider_Factory.create());
        // Takes the DoubleCheck-wrapped bypass-DnD check from the first pass, so this coordinator
        // and the DnD override view models consult the same use case object.
        this.dndAlarmsSettingsCoordinatorProvider = DndAlarmsSettingsCoordinator_Factory.create(settingsDestinationProvider, providesIsBypassDndEnabledOnAllChannelsUseCaseProvider);
        this.coordinatorDestinationProvider6 = CoordinatorDestination_Factory.create(dndAlarmsSettingsCoordinatorProvider);
        // A plain factory over the app observation module; it feeds the enablement flow below and,
        // in the third pass, the expanded dark mode warning use case.
        this.providesAppActivationObserverProvider = AppObservationModule_ProvidesAppActivationObserverFactory.create(appObservationModuleParam);
        // Notification enablement check over the context; also used by the night low, pattern
        // reminder, settings patterns and prediction alarm view models.
        this.areNotificationsEnabledUseCaseProvider = AreNotificationsEnabledUseCase_Factory.create(providesContextProvider);
        this.alarmNotificationsEnablementFlowProvider = AlarmNotificationsEnablementFlowProvider_Factory.create(providesAppActivationObserverProvider, areNotificationsEnabledUseCaseProvider);
        // Destinations go in as glucose, prediction, sensor, DnD, then the enablement flow; the
        // four destinations share one type, so a reorder compiles and opens the wrong screen for
        // each entry.
        this.cgmAlarmsSettingsCoordinatorProvider = CgmAlarmsSettingsCoordinator_Factory.create(coordinatorDestinationProvider3, coordinatorDestinationProvider4, coordinatorDestinationProvider5, coordinatorDestinationProvider6, alarmNotificationsEnablementFlowProvider);
        this.coordinatorDestinationProvider7 = CoordinatorDestination_Factory.create(cgmAlarmsSettingsCoordinatorProvider);
        // The settings patterns coordinator takes no inputs; the helper
        // coordinatorDestinationOfCgmSettingsPatternsCoordinatorAndCgmSettingsPatternsArgs creates
        // its own factory rather than reusing this field.
        this.coordinatorDestinationProvider8 = CoordinatorDestination_Factory.create(CgmSettingsPatternsCoordinator_Factory.create());
        this.provideNavigatorProvider = NavigationModule_ProvideNavigatorFactory.create(navigationModuleParam);
        // The settings coordinator combines destinations 7 and 8, the navigator and the
        // notification settings destination from the first pass.
        this.cgmSettingsCoordinatorProvider = CgmSettingsCoordinator_Factory.create(coordinatorDestinationProvider7, coordinatorDestinationProvider8, provideNavigatorProvider, notificationSettingsDestinationProvider);
        this.remainingDurationFormatterProvider = RemainingDurationFormatter_Factory.create(providesResourceProvider);
        // The remaining-duration formatter feeds only this view state use case, which the CGM mode
        // onboarding and quick start guide coordinators and the root destination all consume.
        this.generateCgmModeViewStateUseCaseProvider = GenerateCgmModeViewStateUseCase_Factory.create(providesResourceProvider, remainingDurationFormatterProvider);
        this.cgmModeOnboardingCoordinatorProvider = CgmModeOnboardingCoordinator_Factory.create(providesResourceProvider, generateCgmModeViewStateUseCaseProvider);
        this.dndWarningCoordinatorProvider = DndWarningCoordinator_Factory.create(settingsDestinationProvider);
        // Enabled feature provider, assigned here because the quick start guide coordinator on the
        // next line is its first reader.
        this.providesEnabledFeatureProvider = CgmGroundControlModule_ProvidesEnabledFeatureProviderFactory.create(cgmGroundControlModuleParam);
        // The quick start guide receives the mode view state, resources, settings and enabled
        // features, in that order.
        this.quickStartGuideCoordinatorProvider = QuickStartGuideCoordinator_Factory.create(generateCgmModeViewStateUseCaseProvider, providesResourceProvider, providesCgmSettingsProvider, providesEnabledFeatureProvider);
        this.cgmManualCoordinatorProvider = CgmManualCoordinator_Factory.create(providesResourceProvider);
        // Everything from here to the end of the method is wrapped in DoubleCheck except the
        // paired CGM repository, which is a plain module factory.
        this.cgmGroundControlShutdownTriggerProvider = DoubleCheck.provider(ShutdownModule_CgmGroundControlShutdownTriggerFactory.create(shutdownModuleParam));
        // One non-cancellable scope per root, reused by the shutdown manager, the pattern reminder
        // use case and the calibration flow and confirmation coordinators.
        this.providesNonCancellableScopeProvider = DoubleCheck.provider(CoroutineScopeModule_ProvidesNonCancellableScopeFactory.create(coroutineScopeModuleParam));
        // The tracking scope is read only by the shutdown manager.
        this.providesTrackingScopeProvider = DoubleCheck.provider(CoroutineScopeModule_ProvidesTrackingScopeFactory.create(coroutineScopeModuleParam));
        // Also read by every CgmAwareComponentImpl, which wraps its own paired CGM lookup in
        // DoubleCheck on top of this factory.
        this.providesPairedCgmRepositoryProvider = CgmGroundControlModule_ProvidesPairedCgmRepositoryFactory.create(cgmGroundControlModuleParam);
        // One shutdown manager per root: getShutdownManager, the CGM-unaware root destination and
        // every CgmAwareCoordinator receive this same instance.
        this.cgmGroundControlShutdownManagerProvider = DoubleCheck.provider(CgmGroundControlShutdownManager_Factory.create(cgmGroundControlShutdownTriggerProvider, providesNonCancellableScopeProvider, providesTrackingScopeProvider, providesPairedCgmRepositoryProvider));
      }

    /**
     * Third pass: DnD policy access, the expanded dark mode warning chain, pattern storage and
     * reminders, time in range and calibration notifications. The parameters shadow the module
     * fields by name, so inside this method an unqualified module name is the parameter.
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
      // The dark mode check is shared, and the should-show use case is its only reader.
      this.isSystemInDarkModeUseCaseProvider = DoubleCheck.provider(IsSystemInDarkModeUseCase_Factory.create(providesContextProvider));
      // Preferences wrapper over the context, passed into the store below and built once per root.
      this.expandedDarkModeWarningSharedPrefsProvider = DoubleCheck.provider(ExpandedDarkModeWarningSharedPrefs_Factory.create(providesContextProvider));
      // Takes no inputs; the one instance reaches both the store and the should-show use case, so
      // both hold the same object.
      this.expandedDarkModeWarningConfirmedStateChangedUseCaseProvider = DoubleCheck.provider(ExpandedDarkModeWarningConfirmedStateChangedUseCase_Factory.create());
      // The store combines the preferences wrapper and the confirmed-state use case; the
      // should-show use case and each expanded dark mode warning view model read this same store.
      this.provideExpandedDarkModeWarningStoreProvider = DoubleCheck.provider(DarkModeModule_ProvideExpandedDarkModeWarningStoreFactory.create(darkModeModule, expandedDarkModeWarningSharedPrefsProvider, expandedDarkModeWarningConfirmedStateChangedUseCaseProvider));
      this.androidVersionSupportsExpandedDarkModeUseCaseProvider = DoubleCheck.provider(AndroidVersionSupportsExpandedDarkModeUseCase_Factory.create());
      // Left as a plain factory, so each get() builds a new should-show use case; the warning
      // coordinator, the root destination and CgmAwareCoordinator each read it through this
      // provider.
      this.shouldShowExpandedDarkModeWarningUseCaseProvider = ShouldShowExpandedDarkModeWarningUseCase_Factory.create(isSystemInDarkModeUseCaseProvider, providesAppActivationObserverProvider, provideExpandedDarkModeWarningStoreProvider, expandedDarkModeWarningConfirmedStateChangedUseCaseProvider, androidVersionSupportsExpandedDarkModeUseCaseProvider);
      // The Android Go check is shared, and only the warning coordinator reads it.
      this.isAndroidGoDeviceUseCaseProvider = DoubleCheck.provider(IsAndroidGoDeviceUseCase_Factory.create(providesContextProvider));
      // Plain factory; the fourth pass wraps it in destination 9, which both the CGM-unaware root
      // destination and CgmAwareCoordinator receive.
      this.expandedDarkModeWarningCoordinatorProvider = ExpandedDarkModeWarningCoordinator_Factory.create(shouldShowExpandedDarkModeWarningUseCaseProvider, isAndroidGoDeviceUseCaseProvider);
      // One pattern repository per root, shared by the pattern reminder use case, the
      // fragment-level pattern use cases and the compose pattern screens.
      this.providesPatternRepositoryProvider = DoubleCheck.provider(PatternModule_ProvidesPatternRepositoryFactory.create(patternModule));
      // The date range formatter needs the context; GMI detail, the current pattern list and time
      // in range window selection read it.
      this.providesDateRangeFormatterProvider = TimeModule_ProvidesDateRangeFormatterFactory.create(timeModule, providesContextProvider);
      // Weekly summary card storage is read by both the current pattern list items use case and
      // the current patterns page view model.
      this.providesWeeklySummaryNotificationCardStorageProvider = PatternModule_ProvidesWeeklySummaryNotificationCardStorageFactory.create(patternModule);
      this.providesLimitLineStyleProvider = PatternModule_ProvidesLimitLineStyleProviderFactory.create(patternModule);
      // Pixel converter factory used by the graph configuration and out-of-bounds use cases in the
      // pattern fragment component; compose code calls the module directly instead.
      this.providesPixelConverterProvider = PatternModule_ProvidesPixelConverterFactory.create(patternModule);
      // Measurement data store factory read by the time in range calculator here, the GMI
      // calculator in the fourth pass and the pattern measurement loader.
      this.providesCgmMeasurementDataStoreProvider = DataStoreModule_ProvidesCgmMeasurementDataStoreFactory.create(dataStoreModule);
      // Dispatcher from the GMI module, read here by the time in range calculator and later by the
      // GMI, time in range and pattern view models and loaders.
      this.providesDispatcherProvider = GmiModule_ProvidesDispatcherProviderFactory.create(gmiModule);
      this.providesGraphMarkersDataStoreProvider = DataStoreModule_ProvidesGraphMarkersDataStoreFactory.create(dataStoreModule);
      // Connectivity state from the night low module; the pattern reminder use case on the next
      // line is its only reader.
      this.providesConnectivityStateProvider = NightLowModule_ProvidesConnectivityStateProviderFactory.create(nightLowModule);
      // DoubleCheck-wrapped, so the pattern detail and reminder view models in any pattern
      // fragment component share one reminder use case built from connectivity, the shared
      // repository and the non-cancellable scope.
      this.setPatternReminderUseCaseProvider = DoubleCheck.provider(SetPatternReminderUseCase_Factory.create(providesConnectivityStateProvider, providesPatternRepositoryProvider, providesNonCancellableScopeProvider));
      // The decimal format depends on resources and is read only by the graph values formatter in
      // the time in range fragment component.
      this.providesDecimalFormatProvider = TimeInRangeModule_ProvidesDecimalFormatFactory.create(timeInRangeModule, providesResourceProvider);
      this.timeInRangeDataSufficiencyProvider = TimeInRangeDataSufficiencyProvider_Factory.create(DataSufficiencyProvider_Factory.create());
      // The calculator takes measurements, settings, data sufficiency and the dispatcher; the
      // module binding on the next line wraps this factory.
      this.cgmTimeInRangeCalculatorProvider = CgmTimeInRangeCalculator_Factory.create(providesCgmMeasurementDataStoreProvider, providesCgmSettingsProvider, timeInRangeDataSufficiencyProvider, providesDispatcherProvider);
      // The time in range module takes the calculator factory as an input; the graph view model
      // reads only this wrapper.
      this.provideTimeInRangeCalculatorProvider = TimeInRangeModule_ProvideTimeInRangeCalculatorFactory.create(timeInRangeModule, cgmTimeInRangeCalculatorProvider);
      this.providesNotificationMarkdownProvider = MarkupModule_ProvidesNotificationMarkdownFactory.create(markupModule, providesContextProvider);
      // Calibration notification provider, built from the context and the notification markdown
      // above, is read only by the calibration confirmation coordinator.
      this.providesCalibrationNotificationProvider = NotificationModule_ProvidesCalibrationNotificationProviderFactory.create(notificationModule, providesContextProvider, providesNotificationMarkdownProvider);
    }

    /**
     * Fourth pass: foreground runner, event logger, disconnect flow factory, destination 9,
     * calibration storage, the night low service, the GMI calculator and the Bluetooth adapter. It
     * runs last because destination 9 and the GMI calculator read fields from the third pass.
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
      // Plain factory whose only reader is the calibration confirmation coordinator in each
      // CGM-aware activity component.
      this.providesForegroundRunnerProvider = ForegroundRunnerModule_ProvidesForegroundRunnerFactory.create(foregroundRunnerModule);
      // One event logger per root; the calibration coordinator is its only reader.
      this.providesCgmEventLoggerProvider = DoubleCheck.provider(EventLogModule_ProvidesCgmEventLoggerFactory.create(eventLogModule));
      // The disconnect flow factory is combined with each aware component's CGM id to yield that
      // component's disconnect flow.
      this.providesDisconnectFlowFactoryProvider = DisconnectFlowModule_ProvidesDisconnectFlowFactoryFactory.create(disconnectFlowModule);
      // Destination 9 needs the warning coordinator from the third pass; both root destinations
      // read it.
      this.coordinatorDestinationProvider9 = CoordinatorDestination_Factory.create(expandedDarkModeWarningCoordinatorProvider);
      // The calibration DAO factory is read only by the unrecognised calibrations view model.
      this.providesCalibrationDaoProvider = CalibrationModule_ProvidesCalibrationDaoFactory.create(calibrationModule);
      // The night low service factory is read only by the night low result view model.
      this.providesNightLowServiceProvider = NightLowModule_ProvidesNightLowServiceFactory.create(nightLowModule);
      this.gmiDataSufficiencyProvider = GmiDataSufficiencyProvider_Factory.create(DataSufficiencyProvider_Factory.create());
      // The GMI calculator takes the measurement data store from the third pass plus its own data
      // sufficiency provider; the GMI detail view model is its reader.
      this.providesGmiCalculatorProvider = GmiModule_ProvidesGmiCalculatorFactory.create(gmiModule, providesCgmMeasurementDataStoreProvider, gmiDataSufficiencyProvider);
      // The Bluetooth adapter factory is read only by the disconnect view model.
      this.providesBluetoothAdapterProvider = BluecandyModule_ProvidesBluetoothAdapterFactory.create(bluecandyModule);
    }

    public AlarmNotificationsEnablementFlowProvider alarmNotificationsEnablementFlowProvider() {
      // Builds the flow directly from the module and a new notifications check on each call,
      // bypassing the provider field of the same name; the glucose alarms status view and the
      // alarm profile overview view model call it.
      return new AlarmNotificationsEnablementFlowProvider(AppObservationModule_ProvidesAppActivationObserverFactory.providesAppActivationObserver(appObservationModule), areNotificationsEnabledUseCase());
    }

    public AlarmSettingsValidator alarmSettingsValidator() {
      // A new validator per call from a fresh resource provider and formatter; the edit alarm
      // settings view model provider is its caller.
      return new AlarmSettingsValidator(resourceProvider(), GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(glucoseFormatterModule));
    }

    public AreNotificationsEnabledUseCase areNotificationsEnabledUseCase() {
      // Constructs the use case directly over a freshly provided context;
      // alarmNotificationsEnablementFlowProvider() calls it, so each flow gets its own check.
      return new AreNotificationsEnabledUseCase(CgmGroundControlModule_ProvidesContextFactory.providesContext(cgmGroundControlModule));
    }

    /**
     * Each screen group's sub-component is built anew on every read; all share this parent's
     * providers.
     */
    @Override
    public EventLogComponent getEventLogComponent() {
      return new EventLogComponentImpl(cgmGroundControlComponentImpl);
    }

    @Override
    public FaqComponent getFaqComponent() {
      return new FaqComponentImpl(cgmGroundControlComponentImpl);
    }

    @Override
    public TimeInRangeComponent getTimeInRangeComponent() {
      return new TimeInRangeComponentImpl(cgmGroundControlComponentImpl);
    }

    @Override
    public PatternsComponent getPatternsComponent() {
      return new PatternsComponentImpl(cgmGroundControlComponentImpl);
    }

    @Override
    public NightLowOnboardingComponent getNightLowOnboardingComponent() {
      return new NightLowOnboardingComponentImpl(cgmGroundControlComponentImpl);
    }

    @Override
    public SettingsComponent getSettingsComponent() {
      return new SettingsComponentImpl(cgmGroundControlComponentImpl);
    }

    @Override
    public com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownManager getShutdownManager() {
      // Returns the DoubleCheck-wrapped manager, so repeated calls return the same object the root
      // destination and CgmAwareCoordinator hold.
      return (com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownManager) cgmGroundControlShutdownManagerProvider.get();
    }

    @Override
    public SensorStopWarningComponent getSensorStopWarningComponent() {
      return new SensorStopWarningComponentImpl(cgmGroundControlComponentImpl);
    }

    @Override
    public DarkModeComponent getDarkModeComponent() {
      return new DarkModeComponentImpl(cgmGroundControlComponentImpl);
    }

    @Override
    public DndWarningComponent getDndWarningComponent() {
      return new DndWarningComponentImpl(cgmGroundControlComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public com.meldalio.cgm.product.cgm.DestinationProvider getDestinationProvider() {
      // Seven destinations passed positionally to DefaultDestinationProvider: settings, primary
      // profile onboarding, CGM mode onboarding, DnD warning, quick start guide, FAQ and manual.
      // All share the CoordinatorDestination type, so a misorder compiles; each call builds new
      // destination objects, and the FAQ coordinator factory is created inline.
      return CgmGroundControlModule_ProvideDestinationProviderFactory.provideDestinationProvider(cgmGroundControlModule, com.meldalio.cgm.product.cgm.internal.DefaultDestinationProvider_Factory.newInstance(coordinatorDestinationOfCgmSettingsCoordinatorAndCgmSettingsArgs(), (CoordinatorDestination) coordinatorDestinationProvider.get(), coordinatorDestinationOfCgmModeOnboardingCoordinatorAndCgmModeOnboardingArgs(), new CoordinatorDestination<>(dndWarningCoordinatorProvider), new CoordinatorDestination<>(quickStartGuideCoordinatorProvider), new CoordinatorDestination<>(com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqCoordinator_Factory.create()), coordinatorDestinationOfCgmManualCoordinatorAndArgs()));
    }

    @Override
    public CgmUnawareComponent getCgmUnawareComponent() {
      // A new CGM-unaware component per call; it holds only this root and wires nothing until its
      // activity component is requested.
      return new CgmUnawareComponentImpl(cgmGroundControlComponentImpl);
    }

    @Override
    public CgmAwareComponent cgmAwareComponent(CgmAwareModule cgmAwareModule) {
      // A null module throws here. Each call builds a new aware component, so two calls with the
      // same module yield two separate scoped paired CGM instances.
      Objects.requireNonNull(cgmAwareModule);
      return new CgmAwareComponentImpl(cgmGroundControlComponentImpl, cgmAwareModule);
    }

    public CoordinatorDestination<CgmSettingsCoordinator, CgmSettingsArgs> coordinatorDestinationOfCgmSettingsCoordinatorAndCgmSettingsArgs(
        ) {
      // Each call wraps the same coordinator provider in a new CoordinatorDestination;
      // getDestinationProvider calls this helper once per call of its own.
      return new CoordinatorDestination<>(cgmSettingsCoordinatorProvider);
    }

    public CoordinatorDestination<CgmModeOnboardingCoordinator, CgmModeOnboardingArgs> coordinatorDestinationOfCgmModeOnboardingCoordinatorAndCgmModeOnboardingArgs(
        ) {
      return new CoordinatorDestination<>(cgmModeOnboardingCoordinatorProvider);
    }

    public CoordinatorDestination<CgmSettingsPatternsCoordinator, CgmSettingsPatternsArgs> coordinatorDestinationOfCgmSettingsPatternsCoordinatorAndCgmSettingsPatternsArgs(
        ) {
      // Unlike destination 8, this builds a fresh settings patterns coordinator factory on each
      // call instead of reusing a field.
      return new CoordinatorDestination<>(CgmSettingsPatternsCoordinator_Factory.create());
    }

    public CoordinatorDestination<CgmManualCoordinator, CgmManualCoordinator.Args> coordinatorDestinationOfCgmManualCoordinatorAndArgs(
        ) {
      // Manual coordinator destination, the last argument getDestinationProvider passes.
      return new CoordinatorDestination<>(cgmManualCoordinatorProvider);
    }}

  /**
   * Scope for one paired CGM: it keeps the module and a LocationContextModule and wires the CGM
   * id, paired CGM, service and disconnect providers that every CGM-aware child reads directly.
   */
  public static final class CgmAwareComponentImpl implements CgmAwareComponent {
    private final CgmAwareComponentImpl cgmAwareComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final LocationContextModule locationContextModule;

    private final CgmAwareModule cgmAwareModule;

    Provider providesCgmIdProvider;

    Provider providesPairedCgmProvider;

    Provider providesConnectionServiceProvider;

    Provider providesMeasurementServiceProvider;

    Provider providesStatusServiceProvider;

    Provider provideDisconnectFlowProvider;

    /**
     * The paired CGM is scoped to this component; the services and the disconnect flow are read
     * from it (and from the CGM id) on every request.
     */
    public CgmAwareComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareModule cgmAwareModule) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareModule = cgmAwareModule;
      // A new LocationContextModule per aware component; namedLocationAttributeSet passes this
      // component into it on every call.
      this.locationContextModule = new LocationContextModule();
      // CGM id is a plain factory over the module; the disconnect flow, the night low result view
      // model and the calibration confirmation and disconnect coordinators read it.
      this.providesCgmIdProvider = CgmAwareModule_ProvidesCgmIdFactory.create(cgmAwareModule);
      // Reads the root's repository provider field here, so the root's second pass must already
      // have run, which the root constructor guarantees before any aware component can be
      // requested.
      this.providesPairedCgmProvider = DoubleCheck.provider(CgmAwareModule_ProvidesPairedCgmFactory.create(cgmAwareModule, cgmGroundControlComponentImpl.providesPairedCgmRepositoryProvider));
      // Each service module is a fresh instance made inline, and every service takes the one
      // scoped paired CGM, so services fetched later all refer to the same CGM object.
      this.providesConnectionServiceProvider = ConnectionServiceModule_ProvidesConnectionServiceFactory.create(new ConnectionServiceModule(), providesPairedCgmProvider);
      this.providesMeasurementServiceProvider = MeasurementServiceModule_ProvidesMeasurementServiceFactory.create(new MeasurementServiceModule(), providesPairedCgmProvider);
      this.providesStatusServiceProvider = StatusServiceModule_ProvidesStatusServiceFactory.create(new StatusServiceModule(), providesPairedCgmProvider);
      // Combines the root's disconnect flow factory with this component's CGM id provider; the
      // disconnect coordinator is its reader.
      this.provideDisconnectFlowProvider = DisconnectModule_ProvideDisconnectFlowFactory.create(cgmGroundControlComponentImpl.providesDisconnectFlowFactoryProvider, providesCgmIdProvider);
    }

    @Override
    public CgmId getCgmId() {
      // Calls the module directly, not through providesCgmIdProvider; both routes ask the same
      // module.
      return CgmAwareModule_ProvidesCgmIdFactory.providesCgmId(cgmAwareModule);
    }

    @Override
    public CalibrationComponent getCalibration() {
      // Each getter builds a new child holding this component and the root; children keep no other
      // link back.
      return new CalibrationComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl);
    }

    @Override
    public ActivityComponent getActivity() {
      return new ActivityComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl);
    }

    @Override
    public DisconnectComponent getDisconnectComponent() {
      return new DisconnectComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl);
    }

    @Override
    public GmiComponent getGmiComponent() {
      return new GmiComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl);
    }

    @Override
    public NightLowComponent getNightLow() {
      return new NightLowComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl);
    }

    @Override
    public SensorInformationComponent getSensorInformationComponent() {
      return new SensorInformationComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl);
    }

    public LocationAttributeSet namedLocationAttributeSet() {
      // Builds the root location attribute set on every call, passing this component to the
      // location module.
      return LocationContextModule_ProvidesRootLocationAttributeSetFactory.providesRootLocationAttributeSet(locationContextModule, this);
    }
  }

  /**
   * Intermediate layer that carries the root and aware components down to GMI fragment components;
   * it wires nothing itself.
   */
  public static final class GmiComponentImpl implements GmiComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final GmiComponentImpl gmiComponentImpl = this;

    public GmiComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
    }

    @Override
    public GmiFragmentComponent newFragmentComponent(ViewModelModule module) {
      // A null module throws before any fragment component is constructed; each call gets its own
      // fragment-level providers.
      Objects.requireNonNull(module);
      return new GmiFragmentComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl, gmiComponentImpl, module);
    }
  }

  /**
   * Fragment-level GMI scope: fragment, store owner and scope come from the ViewModelModule, and
   * the GMI view model factory mixes the scope with the root's calculator, date range formatter,
   * resources and dispatcher.
   */
  public static final class GmiFragmentComponentImpl implements GmiFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final GmiComponentImpl gmiComponentImpl;

    private final GmiFragmentComponentImpl gmiFragmentComponentImpl = this;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider providesFragmentProvider;

    Provider gmiDetailScreenViewModelProvider;

    public GmiFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl, GmiComponentImpl gmiComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
      this.gmiComponentImpl = gmiComponentImpl;

      initialize(viewModelModuleParam);
    }

    /**
     * The fragment, store-owner and scope providers are wrapped with DoubleCheck.provider, while the view model
     * factory is not. The scope provider must be assigned before the factory line, because its
     * current value is passed into create.
     */
    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));

      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));

      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));

      // The view model factory captures the scope provider assigned just above and four root
      // provider fields; no view model is built during this method.
      this.gmiDetailScreenViewModelProvider = GmiDetailScreenViewModel_Factory.create(providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesGmiCalculatorProvider, cgmGroundControlComponentImpl.providesDateRangeFormatterProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesDispatcherProvider);
    }

    private GmiDetailScreenFragment injectGmiDetailScreenFragment(
        GmiDetailScreenFragment instance) {
      // Members are injected as args, resources, GMI formatter, period formatter, view model.
      // resourceProvider() runs here and inside both formatters, so one injection builds three
      // resource providers and three Markdown objects.
      GmiDetailScreenFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      GmiDetailScreenFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      GmiDetailScreenFragment_MembersInjector.injectGmiFormatter(instance, cgmGroundControlComponentImpl.gmiFormatter());
      GmiDetailScreenFragment_MembersInjector.injectGmiPeriodFormatter(instance, gmiPeriodFormatter());
      GmiDetailScreenFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfGmiDetailScreenViewModel());
      return instance;
    }

    public DestinationArgsProvider<GmiDetailScreenFragment.Args> destinationArgsProviderOfArgs(
        ) {
      // Reads the DoubleCheck-wrapped fragment, so every args provider from this component wraps
      // the same fragment.
      return new DestinationArgsProvider<GmiDetailScreenFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    public GmiPeriodFormatter gmiPeriodFormatter() {
      // New period formatter over its own resource provider on each call.
      return new GmiPeriodFormatter(cgmGroundControlComponentImpl.resourceProvider());
    }

    public RetainedViewModel<GmiDetailScreenViewModel> retainedViewModelOfGmiDetailScreenViewModel(
        ) {
      // Pairs the scoped store owner with the view model factory; the factory is passed unbuilt,
      // so constructing the view model is left to RetainedViewModel.
      return new RetainedViewModel<GmiDetailScreenViewModel>(((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get()), gmiDetailScreenViewModelProvider);
    }

    @Override
    public void inject(GmiDetailScreenFragment fragment) {
      injectGmiDetailScreenFragment(fragment);
    }
  }

  /**
   * Intermediate layer for night low fragments; it keeps both parents so its fragment components
   * can reach the aware component's CGM id and paired CGM.
   */
  public static final class NightLowComponentImpl implements NightLowComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final NightLowComponentImpl nightLowComponentImpl = this;

    public NightLowComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
    }

    @Override
    public NightLowFragmentComponent newFragmentComponent(ViewModelModule module) {
      Objects.requireNonNull(module);
      // A null module throws; otherwise each fragment receives a new component with its own
      // fragment, store owner and scope providers.
      return new NightLowFragmentComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl, nightLowComponentImpl, module);
    }
  }

  public static final class NightLowFragmentComponentImpl implements NightLowFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final NightLowComponentImpl nightLowComponentImpl;

    private final NightLowFragmentComponentImpl nightLowFragmentComponentImpl = this;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider providesFragmentProvider;

    Provider shortTimeFormatterProvider;

    Provider nightLowResultViewModelProvider;

    public NightLowFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl, NightLowComponentImpl nightLowComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
      this.nightLowComponentImpl = nightLowComponentImpl;

      initialize(viewModelModuleParam);
    }

    private void initialize(ViewModelModule viewModelModuleParam) {
      // The fragment provider is assigned last in this method; no factory here takes it, so only
      // the args providers built at injection time depend on it, and those run after construction.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));

      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));

      // ShortTimeFormatter factory over the root's resources, read only by the result view model.
      this.shortTimeFormatterProvider = ShortTimeFormatter_Factory.create(cgmGroundControlComponentImpl.providesResourceProvider);

      // Mixes three levels: scope from this component, CGM id from the aware component, and
      // service, time formatter, resources, settings and glucose formatter from the root.
      this.nightLowResultViewModelProvider = NightLowResultViewModel_Factory.create(providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesNightLowServiceProvider, cgmAwareComponentImpl.providesCgmIdProvider, cgmGroundControlComponentImpl.providesTimeFormatterProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, shortTimeFormatterProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider);

      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    private NightLowResultFragment injectNightLowResultFragment(NightLowResultFragment instance) {
      // The view model is injected before the args provider and the paired CGM; each comes from an
      // independent source, so no injected member depends on another.
      NightLowResultFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfNightLowResultViewModel());
      NightLowResultFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      // Same paired CGM instance as every other consumer in this aware component, because its
      // provider is DoubleCheck-wrapped there.
      NightLowResultFragment_MembersInjector.injectPairedCgm(instance, (PairedCgm) cgmAwareComponentImpl.providesPairedCgmProvider.get());
      // The current-trend view provider comes from the night low module on each injection rather
      // than from a provider field.
      NightLowResultFragment_MembersInjector.injectCurrentTrendAndValueViewProvider(instance, NightLowModule_ProvidesCurrentTrendAndValueViewProviderFactory.providesCurrentTrendAndValueViewProvider(CgmGroundControlComponentImpl.getNightLowModule(cgmGroundControlComponentImpl)));
      return instance;
    }

    public RetainedViewModel<NightLowResultViewModel> retainedViewModelOfNightLowResultViewModel(
        ) {
      return new RetainedViewModel<NightLowResultViewModel>(((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get()), nightLowResultViewModelProvider);
    }

    public DestinationArgsProvider<NightLowResultFragment.Args> destinationArgsProviderOfArgs(
        ) {
      return new DestinationArgsProvider<NightLowResultFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    @Override
    public void inject(NightLowResultFragment fragment) {
      injectNightLowResultFragment(fragment);
    }

    @Override
    public void inject(NightLowEnableErrorFragment fragment) {
      // Resources come from the root's provider field rather than resourceProvider(); neither
      // route caches, so each injection gets a resource provider built then.
      NightLowEnableErrorFragment_MembersInjector.injectResourceProvider(fragment, (com.meldalio.resources.tools.ResourceProvider) cgmGroundControlComponentImpl.providesResourceProvider.get());
      // The args provider is created inline rather than through a helper, over the same scoped
      // fragment as the result fragment's args.
      NightLowEnableErrorFragment_MembersInjector.injectArgsProvider(fragment, new DestinationArgsProvider<NightLowEnableErrorFragment.Args>((Fragment) providesFragmentProvider.get()));
    }
  }

  /**
   * Intermediate layer whose fragment component needs only a fragment and the aware component's
   * paired CGM.
   */
  public static final class SensorInformationComponentImpl implements SensorInformationComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final SensorInformationComponentImpl sensorInformationComponentImpl = this;

    public SensorInformationComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
    }

    @Override
    public SensorInformationFragmentComponent newFragmentComponent(ViewModelModule module) {
      Objects.requireNonNull(module);
      return new SensorInformationFragmentComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl, sensorInformationComponentImpl, module);
    }
  }

  public static final class SensorInformationFragmentComponentImpl implements SensorInformationFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final SensorInformationComponentImpl sensorInformationComponentImpl;

    private final SensorInformationFragmentComponentImpl sensorInformationFragmentComponentImpl = this;

    Provider providesFragmentProvider;

    public SensorInformationFragmentComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl,
        SensorInformationComponentImpl sensorInformationComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
      this.sensorInformationComponentImpl = sensorInformationComponentImpl;

      initialize(viewModelModuleParam);
    }

    private void initialize(ViewModelModule viewModelModuleParam) {
      // Only a fragment provider is needed: sensor information gets no view model, just its args
      // and the paired CGM.
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    private SensorInformationFragment injectSensorInformationFragment(
        SensorInformationFragment instance) {
      SensorInformationFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      // The paired CGM is the aware component's scoped instance, the same one the services and
      // coordinators use.
      SensorInformationFragment_MembersInjector.injectPairedCgm(instance, (PairedCgm) cgmAwareComponentImpl.providesPairedCgmProvider.get());
      return instance;
    }

    public DestinationArgsProvider<SensorInformationFragment.Args> destinationArgsProviderOfArgs(
        ) {
      return new DestinationArgsProvider<SensorInformationFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    @Override
    public void inject(SensorInformationFragment fragment) {
      injectSensorInformationFragment(fragment);
    }
  }

  /**
   * Intermediate layer for the disconnect screen; each fragment component it creates builds its
   * own view model factory.
   */
  public static final class DisconnectComponentImpl implements DisconnectComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final DisconnectComponentImpl disconnectComponentImpl = this;

    public DisconnectComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
    }

    @Override
    public DisconnectFragmentComponent newFragmentComponent(ViewModelModule module) {
      Objects.requireNonNull(module);
      return new DisconnectFragmentComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl, disconnectComponentImpl, module);
    }
  }

  /**
   * Fragment-level disconnect scope: the view model factory takes args from this fragment and
   * resources and the Bluetooth adapter from the root.
   */
  public static final class DisconnectFragmentComponentImpl implements DisconnectFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final DisconnectComponentImpl disconnectComponentImpl;

    private final DisconnectFragmentComponentImpl disconnectFragmentComponentImpl = this;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider disconnectViewModelProvider;

    public DisconnectFragmentComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl,
        DisconnectComponentImpl disconnectComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
      this.disconnectComponentImpl = disconnectComponentImpl;

      initialize(viewModelModuleParam);
    }

    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));

      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));

      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));

      // Unlike most fragment components, the args provider is a factory field so the view model
      // factory can take it; it reads the DoubleCheck-wrapped fragment assigned just above.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);

      // Scope, args, resources and Bluetooth adapter, in that order; the adapter is the root's
      // plain factory.
      this.disconnectViewModelProvider = DisconnectViewModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesBluetoothAdapterProvider);
    }

    private DisconnectFragment injectDisconnectFragment(DisconnectFragment instance) {
      // The fragment receives no args provider of its own; args reach only the view model, through
      // its factory.
      DisconnectFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfDisconnectViewModel());
      return instance;
    }

    public RetainedViewModel<DisconnectViewModel> retainedViewModelOfDisconnectViewModel() {
      return new RetainedViewModel<DisconnectViewModel>(((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get()), disconnectViewModelProvider);
    }

    @Override
    public void inject(DisconnectFragment fragment) {
      injectDisconnectFragment(fragment);
    }
  }

  /**
   * Intermediate layer for calibration fragments; it passes the aware component through so
   * calibration view models can reach the CGM services.
   */
  public static final class CalibrationComponentImpl implements CalibrationComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final CalibrationComponentImpl calibrationComponentImpl = this;

    public CalibrationComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
    }

    @Override
    public CalibrationFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      Objects.requireNonNull(viewModelModule);
      return new CalibrationFragmentComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl, calibrationComponentImpl, viewModelModule);
    }}

  /**
   * Fragment-level calibration scope serving three fragments, input, confirmation and unrecognised
   * calibrations, each with its own view model factory and args type over one fragment, store
   * owner and scope.
   */
  public static final class CalibrationFragmentComponentImpl implements CalibrationFragmentComponent {
    private final CalibrationFragmentComponentImpl calibrationFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final CalibrationComponentImpl calibrationComponentImpl;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider calibrationInputViewModelProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider calibrationConfirmationViewModelProvider;

    Provider destinationArgsProvider2;

    Provider mapToCalibrationUIStateUseCaseProvider;

    Provider unrecognisedCalibrationsViewModelProvider;

    public CalibrationFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl, CalibrationComponentImpl calibrationComponentImpl,
        ViewModelModule viewModelModuleParam) {


      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
      this.calibrationComponentImpl = calibrationComponentImpl;

      initialize(viewModelModuleParam);

    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // The input view model takes settings, the connection and measurement services, and the
      // scope; both services are plain factories over the aware component's scoped paired CGM.
      this.calibrationInputViewModelProvider = CalibrationInputViewModel_Factory.create(cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmAwareComponentImpl.providesConnectionServiceProvider, cgmAwareComponentImpl.providesMeasurementServiceProvider, providesViewModelScopeProvider);
      // The fragment provider must precede the args factories below, which capture it when
      // created.
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // Args factory for the confirmation view model; a second, separate factory over the same
      // fragment serves the unrecognised calibrations view model.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // The confirmation view model reads the status service from the aware component plus
      // settings, the glucose formatter and the scope.
      this.calibrationConfirmationViewModelProvider = CalibrationConfirmationViewModel_Factory.create(cgmAwareComponentImpl.providesStatusServiceProvider, destinationArgsProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider, providesViewModelScopeProvider);
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // The UI state mapper takes settings, the time formatter and the glucose formatter; only the
      // unrecognised calibrations view model takes it.
      this.mapToCalibrationUIStateUseCaseProvider = MapToCalibrationUIStateUseCase_Factory.create(cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmGroundControlComponentImpl.providesTimeFormatterProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider);
      // Reads the root's calibration DAO; the mapper from the previous line and the second args
      // factory must already be assigned.
      this.unrecognisedCalibrationsViewModelProvider = UnrecognisedCalibrationsViewModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider2, cgmGroundControlComponentImpl.providesCalibrationDaoProvider, mapToCalibrationUIStateUseCaseProvider);
    }

    @Override
    public void inject(CalibrationInputFragment fragment) {
      injectCalibrationInputFragment(fragment);
    }

    @Override
    public void inject(CalibrationConfirmationFragment fragment) {
      injectCalibrationConfirmationFragment(fragment);
    }

    @Override
    public void inject(UnrecognisedCalibrationsFragment fragment) {
      injectUnrecognisedCalibrationsFragment(fragment);
    }

    private CalibrationInputFragment injectCalibrationInputFragment(
        CalibrationInputFragment instance) {
      // The input fragment gets its view model, args, a new Markdown and a new glucose formatter,
      // the last two built from the root's modules on each injection.
      CalibrationInputFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCalibrationInputViewModel());
      CalibrationInputFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      CalibrationInputFragment_MembersInjector.injectMarkDown(instance, cgmGroundControlComponentImpl.markdown());
      CalibrationInputFragment_MembersInjector.injectGcFormatter(instance, GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.getGlucoseFormatterModule(cgmGroundControlComponentImpl)));
      return instance;
    }

    private CalibrationConfirmationFragment injectCalibrationConfirmationFragment(
        CalibrationConfirmationFragment instance) {
      // The confirmation fragment gets a Markdown and a resource provider too, each built fresh;
      // resourceProvider() builds another Markdown inside, so this injection makes two.
      CalibrationConfirmationFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCalibrationConfirmationViewModel());
      CalibrationConfirmationFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      CalibrationConfirmationFragment_MembersInjector.injectMarkDown(instance, cgmGroundControlComponentImpl.markdown());
      CalibrationConfirmationFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      return instance;
    }

    private UnrecognisedCalibrationsFragment injectUnrecognisedCalibrationsFragment(
        UnrecognisedCalibrationsFragment instance) {
      // The unrecognised calibrations fragment gets only its view model and args.
      UnrecognisedCalibrationsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfUnrecognisedCalibrationsViewModel());
      UnrecognisedCalibrationsFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs3());
      return instance;
    }

    public RetainedViewModel<CalibrationConfirmationViewModel> retainedViewModelOfCalibrationConfirmationViewModel(
        ) {
      // The cast is needed because the field is declared as Provider. If the module supplies something
      // that is not a ViewModelStoreOwner, this fails here with ClassCastException. Each call
      // builds a new RetainedViewModel wrapper around the same store owner and factory.
      return new RetainedViewModel<CalibrationConfirmationViewModel>(((ViewModelStoreOwner) (providesViewModelStoreOwnerProvider.get())), calibrationConfirmationViewModelProvider);
    }

    public DestinationArgsProvider<CalibrationInputFragment.Args> destinationArgsProviderOfArgs(
        ) {
      return new DestinationArgsProvider<CalibrationInputFragment.Args>(((Fragment) (providesFragmentProvider.get())));
    }

    public DestinationArgsProvider<CalibrationConfirmationFragment.Args> destinationArgsProviderOfArgs2(
        ) {
      // Same fragment as the input fragment's args provider; only the Args type parameter differs.
      return new DestinationArgsProvider<CalibrationConfirmationFragment.Args>(((Fragment) (providesFragmentProvider.get())));
    }

    public RetainedViewModel<UnrecognisedCalibrationsViewModel> retainedViewModelOfUnrecognisedCalibrationsViewModel(
        ) {
      // Same store owner as the other two calibration view models; only the factory differs.
      return new RetainedViewModel<UnrecognisedCalibrationsViewModel>(((ViewModelStoreOwner) (providesViewModelStoreOwnerProvider.get())), unrecognisedCalibrationsViewModelProvider);
    }

    public RetainedViewModel<CalibrationInputViewModel> retainedViewModelOfCalibrationInputViewModel(
        ) {
      return new RetainedViewModel<CalibrationInputViewModel>(((ViewModelStoreOwner) (providesViewModelStoreOwnerProvider.get())), calibrationInputViewModelProvider);
    }

    public DestinationArgsProvider<UnrecognisedCalibrationsFragment.Args> destinationArgsProviderOfArgs3(
        ) {
      return new DestinationArgsProvider<UnrecognisedCalibrationsFragment.Args>(((Fragment) (providesFragmentProvider.get())));
    }
  }

  /**
   * Intermediate layer between an aware component and its activity component; it holds the two
   * parent references and nothing else.
   */
  public static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    public ActivityComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {


      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;


    }

    @Override
    public CgmAwareActivityComponent newCgmAwareActivityComponent() {
      // Each call wires a whole new set of CGM-aware activity coordinator factories.
      return new CgmAwareActivityComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl, activityComponentImpl);
    }
  }

  /**
   * Activity-level CGM-aware scope: it builds the calibration, night low, sensor information, GMI,
   * unrecognised calibrations and disconnect destinations and the CgmAwareCoordinator that takes
   * them.
   */
  public static final class CgmAwareActivityComponentImpl implements CgmAwareActivityComponent {
    private final CgmAwareActivityComponentImpl cgmAwareActivityComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    Provider calibrationFlowProvider;

    Provider coordinatorDestinationProvider;

    Provider calibrationConfirmationCoordinatorProvider;

    Provider calibrationMessageViewProvider;

    Provider coordinatorDestinationProvider2;

    Provider calibrationCoordinatorProvider;

    Provider coordinatorDestinationProvider3;

    Provider nightLowCoordinatorProvider;

    Provider coordinatorDestinationProvider4;

    Provider coordinatorDestinationProvider5;

    Provider coordinatorDestinationProvider6;

    Provider coordinatorDestinationProvider7;

    Provider unrecognisedCalibrationsCoordinatorProvider;

    Provider disconnectCoordinatorProvider;

    Provider coordinatorDestinationProvider8;

    Provider cgmAwareCoordinatorProvider;

    public CgmAwareActivityComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl, ActivityComponentImpl activityComponentImpl) {


      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


      initialize();

    }

    /**
     * Assignments read only fields set above them: the calibration flow before the confirmation
     * coordinator, that before its destination, and so on, with the aware coordinator last.
     */
    private void initialize() {
      // The calibration flow takes this aware component's measurement service and the root's
      // non-cancellable scope.
      this.calibrationFlowProvider = CalibrationFlow_Factory.create(cgmAwareComponentImpl.providesMeasurementServiceProvider, cgmGroundControlComponentImpl.providesNonCancellableScopeProvider);
      // Six inputs: non-cancellable scope, glucose formatter, calibration notification provider,
      // the calibration flow, foreground runner and CGM id.
      this.calibrationConfirmationCoordinatorProvider = CalibrationConfirmationCoordinator_Factory.create(cgmGroundControlComponentImpl.providesNonCancellableScopeProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider, cgmGroundControlComponentImpl.providesCalibrationNotificationProvider, calibrationFlowProvider, cgmGroundControlComponentImpl.providesForegroundRunnerProvider, cgmAwareComponentImpl.providesCgmIdProvider);
      this.coordinatorDestinationProvider = CoordinatorDestination_Factory.create(calibrationConfirmationCoordinatorProvider);
      this.calibrationMessageViewProvider = CalibrationMessageViewProvider_Factory.create(cgmGroundControlComponentImpl.providesResourceProvider);
      // The calibration coordinator wraps the confirmation destination and adds a message view
      // provider, the shared event logger, resources and the paired CGM.
      this.calibrationCoordinatorProvider = CalibrationCoordinator_Factory.create(coordinatorDestinationProvider, calibrationMessageViewProvider, cgmGroundControlComponentImpl.providesCgmEventLoggerProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmAwareComponentImpl.providesPairedCgmProvider);
      this.coordinatorDestinationProvider2 = CoordinatorDestination_Factory.create(calibrationCoordinatorProvider);
      // Night low onboarding takes no inputs; its destination is the only input of the night low
      // coordinator.
      this.coordinatorDestinationProvider3 = CoordinatorDestination_Factory.create(NightLowOnboardingCoordinator_Factory.create());
      this.nightLowCoordinatorProvider = NightLowCoordinator_Factory.create(coordinatorDestinationProvider3);
      this.coordinatorDestinationProvider4 = CoordinatorDestination_Factory.create(nightLowCoordinatorProvider);
      // Sensor information and GMI detail coordinators take no inputs, so their factories are
      // created inline.
      this.coordinatorDestinationProvider5 = CoordinatorDestination_Factory.create(SensorInformationCoordinator_Factory.create());
      this.coordinatorDestinationProvider6 = CoordinatorDestination_Factory.create(GmiDetailScreenCoordinator_Factory.create());
      // The unrecognised calibrations coordinator takes the root's navigator.
      this.unrecognisedCalibrationsCoordinatorProvider = UnrecognisedCalibrationsCoordinator_Factory.create(cgmGroundControlComponentImpl.provideNavigatorProvider);
      this.coordinatorDestinationProvider7 = CoordinatorDestination_Factory.create(unrecognisedCalibrationsCoordinatorProvider);
      // The message view provider is created inline with no inputs; the coordinator also reads the
      // paired CGM, disconnect flow and CGM id from the aware component.
      this.disconnectCoordinatorProvider = DisconnectCoordinator_Factory.create(cgmAwareComponentImpl.providesPairedCgmProvider, cgmGroundControlComponentImpl.providesResourceProvider, DisconnectMessageViewProvider_Factory.create(), cgmAwareComponentImpl.provideDisconnectFlowProvider, cgmAwareComponentImpl.providesCgmIdProvider);
      this.coordinatorDestinationProvider8 = CoordinatorDestination_Factory.create(disconnectCoordinatorProvider);
      // Nine positional inputs: calibration, night low, sensor information, GMI and unrecognised
      // calibrations destinations, the root's shutdown manager, the disconnect destination, the
      // should-show warning use case and root destination 9. The five leading destinations share
      // one type, so a swap compiles and misroutes.
      this.cgmAwareCoordinatorProvider = CgmAwareCoordinator_Factory.create(coordinatorDestinationProvider2, coordinatorDestinationProvider4, coordinatorDestinationProvider5, coordinatorDestinationProvider6, coordinatorDestinationProvider7, cgmGroundControlComponentImpl.cgmGroundControlShutdownManagerProvider, coordinatorDestinationProvider8, cgmGroundControlComponentImpl.shouldShowExpandedDarkModeWarningUseCaseProvider, cgmGroundControlComponentImpl.coordinatorDestinationProvider9);
    }

    @Override
    public void inject(CgmAwareActivity activity) {
      injectCgmAwareActivity(activity);
    }

    private CgmAwareActivity injectCgmAwareActivity(CgmAwareActivity instance) {
      // Root destination first, then the location attribute set, which the aware component builds
      // anew on each call.
      CgmAwareActivity_MembersInjector.injectRootDestination(instance, coordinatorDestinationOfCgmAwareCoordinatorAndEmptyDestinationArgs());
      CgmAwareActivity_MembersInjector.injectRootLocationAttributeSet(instance, cgmAwareComponentImpl.namedLocationAttributeSet());
      return instance;
    }

    public CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs> coordinatorDestinationOfCgmAwareCoordinatorAndEmptyDestinationArgs(
        ) {
      // A new destination wrapper over the same coordinator factory on each call.
      return new CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs>(cgmAwareCoordinatorProvider);
    }
  }

  /**
   * Intermediate layer for the FAQ fragment; it needs only the root.
   */
  public static final class FaqComponentImpl implements FaqComponent {
    private final FaqComponentImpl faqComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    public FaqComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {


      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;


    }

    @Override
    public FaqFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      Objects.requireNonNull(viewModelModule);
      return new FaqFragmentComponentImpl(cgmGroundControlComponentImpl, faqComponentImpl, viewModelModule);
    }}

  public static final class FaqFragmentComponentImpl implements FaqFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final FaqComponentImpl faqComponentImpl;

    private final FaqFragmentComponentImpl faqFragmentComponentImpl = this;

    Provider providesFragmentProvider;

    public FaqFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        FaqComponentImpl faqComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.faqComponentImpl = faqComponentImpl;

      initialize(viewModelModuleParam);

    }

    /**
     * The fragment provider is wrapped with DoubleCheck.provider before use, like the ViewModelModule providers
     * in the other fragment components.
     */
    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {
      // The FAQ fragment gets its args and a new resource provider; no view model.
      FaqFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      FaqFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      return instance;
    }

    @Override
    public void inject(FaqFragment feature) {
      injectFaqFragment(feature);

    }

    public DestinationArgsProvider<FaqFragment.Args> destinationArgsProviderOfArgs() {
      return new DestinationArgsProvider<FaqFragment.Args>((Fragment) providesFragmentProvider.get());
    }
  }

  /**
   * Intermediate layer for night low onboarding fragments; unlike night low results, it needs only
   * the root.
   */
  public static final class NightLowOnboardingComponentImpl implements NightLowOnboardingComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final NightLowOnboardingComponentImpl nightLowOnboardingComponentImpl = this;

    public NightLowOnboardingComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;

    }

    @Override
    public NightLowOnboardingFragmentComponent newFragmentComponent(
        ViewModelModule viewModelModule) {
      Objects.requireNonNull(viewModelModule);
      return new NightLowOnboardingFragmentComponentImpl(cgmGroundControlComponentImpl, nightLowOnboardingComponentImpl, viewModelModule);
    }
  }

  /**
   * Fragment-level night low onboarding scope serving the enable-flow and enable-success fragments
   * with one fragment, store owner and scope.
   */
  public static final class NightLowOnboardingFragmentComponentImpl implements NightLowOnboardingFragmentComponent {
    Provider destinationArgsProvider;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final NightLowOnboardingComponentImpl nightLowOnboardingComponentImpl;

    private final NightLowOnboardingFragmentComponentImpl nightLowOnboardingFragmentComponentImpl = this;

    Provider destinationArgsProvider2;

    Provider nightLowEnableFlowViewModelProvider;

    Provider nightLowEnableSuccessViewModelProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider formatNightLowMinGlucoseUseCaseProvider;

    public NightLowOnboardingFragmentComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        NightLowOnboardingComponentImpl nightLowOnboardingComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.nightLowOnboardingComponentImpl = nightLowOnboardingComponentImpl;

      initialize(viewModelModuleParam);

    }

    private void initialize(ViewModelModule viewModelModuleParam) {
      // The fragment provider must be assigned before both args factories below, which capture it
      // when created.
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // Built from the parent's formatter provider without the DoubleCheck.provider wrapper used for the
      // ViewModelModule providers above.
      this.formatNightLowMinGlucoseUseCaseProvider = FormatNightLowMinGlucoseUseCase_Factory.create(cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider);
      // First args factory, for the enable-flow view model; a second, separate factory over the
      // same fragment serves the success view model.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // The cast requires DestinationArgsProvider_Factory.create to return that concrete type,
      // because the field is typed Provider. Any other type fails here with a ClassCastException while
      // the component is being built. The flow view model also needs the scope, settings,
      // notification, resource, time-formatter and use-case providers assigned above, so this line
      // must stay below them.
      this.nightLowEnableFlowViewModelProvider = NightLowEnableFlowViewModel_Factory.create(providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmGroundControlComponentImpl.areNotificationsEnabledUseCaseProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesTimeFormatterProvider, formatNightLowMinGlucoseUseCaseProvider, (DestinationArgsProvider_Factory) destinationArgsProvider);
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // The success view model takes the scope, its own args factory and the root's notifications
      // check.
      this.nightLowEnableSuccessViewModelProvider = NightLowEnableSuccessViewModel_Factory.create(providesViewModelScopeProvider, (DestinationArgsProvider_Factory) destinationArgsProvider2, cgmGroundControlComponentImpl.areNotificationsEnabledUseCaseProvider);
    }

    private NightLowEnableFlowFragment injectNightLowEnableFlowFragment(
        NightLowEnableFlowFragment instance) {
      // Settings provider and time formatter are built from the root's modules here, not read from
      // its provider fields.
      NightLowEnableFlowFragment_MembersInjector.injectCgmSettingsProvider(instance, CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(CgmGroundControlComponentImpl.getCgmGroundControlModule(cgmGroundControlComponentImpl)));
      NightLowEnableFlowFragment_MembersInjector.injectTimeFormatter(instance, TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
      NightLowEnableFlowFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      // formatNightLowMinGlucoseUseCase() builds a new use case from the module, apart from the
      // factory the view model received.
      NightLowEnableFlowFragment_MembersInjector.injectFormatNightLowMinGlucose(instance, formatNightLowMinGlucoseUseCase());
      NightLowEnableFlowFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfNightLowEnableFlowViewModel());
      NightLowEnableFlowFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      // The pick-time use case brings its own resource provider and time formatter, so one
      // injection builds two resource providers and two time formatters in all.
      NightLowEnableFlowFragment_MembersInjector.injectPickNightLowAlertTime(instance, cgmGroundControlComponentImpl.pickNightLowAlertTimeUseCase());
      return instance;
    }

    @Override
    public void inject(NightLowEnableFlowFragment feature) {
      injectNightLowEnableFlowFragment(feature);

    }

    private NightLowEnableSuccessFragment injectNightLowEnableSuccessFragment(
        NightLowEnableSuccessFragment instance) {
      // The success fragment gets only its view model and args.
      NightLowEnableSuccessFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfNightLowEnableSuccessViewModel());
      NightLowEnableSuccessFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      return instance;
    }

    @Override
    public void inject(NightLowEnableSuccessFragment feature) {
      injectNightLowEnableSuccessFragment(feature);

    }

    public DestinationArgsProvider<NightLowEnableFlowFragment.Args> destinationArgsProviderOfArgs(
        ) {
      return new DestinationArgsProvider<NightLowEnableFlowFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<NightLowEnableSuccessFragment.Args> destinationArgsProviderOfArgs2(
        ) {
      return new DestinationArgsProvider<NightLowEnableSuccessFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    public RetainedViewModel<NightLowEnableFlowViewModel> retainedViewModelOfNightLowEnableFlowViewModel(
        ) {
      return new RetainedViewModel<NightLowEnableFlowViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), nightLowEnableFlowViewModelProvider);
    }

    public RetainedViewModel<NightLowEnableSuccessViewModel> retainedViewModelOfNightLowEnableSuccessViewModel(
        ) {
      return new RetainedViewModel<NightLowEnableSuccessViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), nightLowEnableSuccessViewModelProvider);
    }

    public FormatNightLowMinGlucoseUseCase formatNightLowMinGlucoseUseCase() {
      // A new use case over a freshly provided glucose formatter on each call.
      return new FormatNightLowMinGlucoseUseCase(GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.getGlucoseFormatterModule(cgmGroundControlComponentImpl)));
    }
  }

  /**
   * Intermediate layer for the event log fragment; it needs only the root.
   */
  public static final class EventLogComponentImpl implements EventLogComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final EventLogComponentImpl eventLogComponentImpl = this;

    public EventLogComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;

    }

    @Override
    public EventLogFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      Objects.requireNonNull(viewModelModule);
      return new EventLogFragmentComponentImpl(cgmGroundControlComponentImpl, eventLogComponentImpl, viewModelModule);
    }
  }

  public static final class EventLogFragmentComponentImpl implements EventLogFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final EventLogComponentImpl eventLogComponentImpl;

    private final EventLogFragmentComponentImpl eventLogFragmentComponentImpl = this;

    Provider providesFragmentProvider;

    public EventLogFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        EventLogComponentImpl eventLogComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.eventLogComponentImpl = eventLogComponentImpl;

      initialize(viewModelModuleParam);

    }

    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    private EventLogFragment injectEventLogFragment(EventLogFragment instance) {
      EventLogFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      // The event adapter factory is built from the event log module on each injection.
      EventLogFragment_MembersInjector.injectEventAdapterFactory(instance, EventLogModule_ProvidesEventAdapterFactoryFactory.providesEventAdapterFactory(CgmGroundControlComponentImpl.getEventLogModule(cgmGroundControlComponentImpl)));
      return instance;
    }

    @Override
    public void inject(EventLogFragment feature) {
      injectEventLogFragment(feature);

    }

    public DestinationArgsProvider<EventLogFragment.Args> destinationArgsProviderOfArgs() {
      return new DestinationArgsProvider<EventLogFragment.Args>((Fragment) providesFragmentProvider.get());
    }
  }

  /**
   * Intermediate layer for the sensor stop warning fragment.
   */
  public static final class SensorStopWarningComponentImpl implements SensorStopWarningComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SensorStopWarningComponentImpl sensorStopWarningComponentImpl = this;

    public SensorStopWarningComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;

    }

    @Override
    public SensorStopWarningFragmentComponent newFragmentComponent(
        ViewModelModule viewModelModule) {
      Objects.requireNonNull(viewModelModule);
      return new SensorStopWarningFragmentComponentImpl(cgmGroundControlComponentImpl, sensorStopWarningComponentImpl, viewModelModule);
    }
  }

  public static final class SensorStopWarningFragmentComponentImpl implements SensorStopWarningFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SensorStopWarningFragmentComponentImpl sensorStopWarningFragmentComponentImpl = this;

    private final SensorStopWarningComponentImpl sensorStopWarningComponentImpl;

    Provider providesFragmentProvider;

    public SensorStopWarningFragmentComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SensorStopWarningComponentImpl sensorStopWarningComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.sensorStopWarningComponentImpl = sensorStopWarningComponentImpl;

      initialize(viewModelModuleParam);

    }

    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    private SensorStopWarningFragment injectSensorStopWarningFragment(
        SensorStopWarningFragment instance) {
      SensorStopWarningFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfCgmSensorStopWarningArgs());
      // The enabled feature provider is built from the module on each injection rather than read
      // from the root's provider field.
      SensorStopWarningFragment_MembersInjector.injectEnabledFeatureProvider(instance, CgmGroundControlModule_ProvidesEnabledFeatureProviderFactory.providesEnabledFeatureProvider(CgmGroundControlComponentImpl.getCgmGroundControlModule(cgmGroundControlComponentImpl)));
      return instance;
    }

    @Override
    public void inject(SensorStopWarningFragment feature) {
      injectSensorStopWarningFragment(feature);

    }

    public DestinationArgsProvider<SensorStopWarningFragment.CgmSensorStopWarningArgs> destinationArgsProviderOfCgmSensorStopWarningArgs(
        ) {
      return new DestinationArgsProvider<SensorStopWarningFragment.CgmSensorStopWarningArgs>((Fragment) providesFragmentProvider.get());
    }
  }

  /**
   * Holds only the root and hands out DnD warning feature components.
   */
  public static final class DndWarningComponentImpl implements DndWarningComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final DndWarningComponentImpl dndWarningComponentImpl = this;

    public DndWarningComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;

    }

    @Override
    public DndWarningFeatureComponent getDndWarningScreenComponent() {
      // Each call builds a new feature component holding only its two parents.
      return new DndWarningFeatureComponentImpl(cgmGroundControlComponentImpl, dndWarningComponentImpl);
    }
  }

  public static final class DndWarningFeatureComponentImpl implements DndWarningFeatureComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final DndWarningComponentImpl dndWarningComponentImpl;

    private final DndWarningFeatureComponentImpl dndWarningFeatureComponentImpl = this;

    public DndWarningFeatureComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        DndWarningComponentImpl dndWarningComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.dndWarningComponentImpl = dndWarningComponentImpl;

    }

    @Override
    public DndWarningScreenComponent newComposeComponent(ComposeModule composeModule) {
      Objects.requireNonNull(composeModule);
      // A null compose module throws; otherwise every compose component gets its own module and so
      // its own scope and args.
      return new DndWarningScreenComponentImpl(cgmGroundControlComponentImpl, dndWarningComponentImpl, dndWarningFeatureComponentImpl, composeModule);
    }
  }

  /**
   * Compose-level DnD warning scope: its methods build fresh objects from the ComposeModule and
   * the root's DnD use cases; nothing here is kept between calls.
   */
  public static final class DndWarningScreenComponentImpl implements DndWarningScreenComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final DndWarningFeatureComponentImpl dndWarningFeatureComponentImpl;

    private final DndWarningComponentImpl dndWarningComponentImpl;

    private final ComposeModule composeModule;

    private final DndWarningScreenComponentImpl dndWarningScreenComponentImpl = this;

    public DndWarningScreenComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        DndWarningComponentImpl dndWarningComponentImpl,
        DndWarningFeatureComponentImpl dndWarningFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.dndWarningFeatureComponentImpl = dndWarningFeatureComponentImpl;
      this.dndWarningComponentImpl = dndWarningComponentImpl;
      this.composeModule = composeModuleParam;

    }

    public ComposeDestinationArgsProvider<DndOverrideStateArgs> composeDestinationArgsProviderOfDndOverrideStateArgs(
        ) {
      // Args come from the ComposeModule held by this component.
      return new ComposeDestinationArgsProvider<DndOverrideStateArgs>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public DndOverrideStateViewModel dndOverrideStateViewModel() {
      // The four DnD use cases are the root's DoubleCheck instances, shared with the DnD alarms
      // settings screen; scope, observer, args and store are built anew for each view model. Two
      // DnD screens thus hold two view models but the same four use case objects.
      return new DndOverrideStateViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), AppObservationModule_ProvidesAppActivationObserverFactory.providesAppActivationObserver(DaggerCgmGroundControlComponent.CgmGroundControlComponentImpl.getAppObservationModule(cgmGroundControlComponentImpl)), composeDestinationArgsProviderOfDndOverrideStateArgs(), (CanOpenDnDAccessSettingsUseCase) cgmGroundControlComponentImpl.providesCanOpenDnDAccessSettingsUseCaseProvider.get(), (IsBypassDndEnabledOnAllChannelsUseCase) cgmGroundControlComponentImpl.providesIsBypassDndEnabledOnAllChannelsUseCaseProvider.get(), (IsNotificationPolicyAccessGrantedUseCase) cgmGroundControlComponentImpl.providesIsNotificationPolicyAccessGrantedUseCaseProvider.get(), (SetBypassDndOnChannelUseCase) cgmGroundControlComponentImpl.providesSetBypassDndOnChannelUseCaseProvider.get(), DndWarningModule_ProvidesDndWarningStoreFactory.providesDndWarningStore(DaggerCgmGroundControlComponent.CgmGroundControlComponentImpl.getDndWarningModule(cgmGroundControlComponentImpl)));
    }

    @Override
    public DndWarningScreen dndWarningScreen() {
      // The screen receives a new view model and converter on each call.
      return new DndWarningScreen(dndOverrideStateViewModel(), uiStateConverterUseCase());
    }

    @Override
    public void inject(com.meldalio.cgm.feature.dnd.DndWarningFragment fragment) {
      // The fragment form keeps its view model in RetainedViewModel; its scope and args come from
      // the ComposeModule built from the fragment.
      com.meldalio.cgm.feature.dnd.DndWarningFragment_MembersInjector.injectResourceProvider(fragment, cgmGroundControlComponentImpl.resourceProvider());
      // The method reference is passed where a view model factory is expected, so no view model is
      // built during injection itself.
      com.meldalio.cgm.feature.dnd.DndWarningFragment_MembersInjector.injectViewModel(fragment, new RetainedViewModel<DndOverrideStateViewModel>(fragment, this::dndOverrideStateViewModel));
    }

    public UiStateConverterUseCase uiStateConverterUseCase() {
      // New converter over a freshly provided resource provider.
      return new UiStateConverterUseCase(cgmGroundControlComponentImpl.resourceProvider());
    }}

  /**
   * Holds only the root and hands out expanded dark mode feature components.
   */
  public static final class DarkModeComponentImpl implements DarkModeComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final DarkModeComponentImpl darkModeComponentImpl = this;

    public DarkModeComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImplParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
    }

    @Override
    public ExpandedDarkModeFeatureComponent getExpandedDarkModeFeatureComponent() {
      return new ExpandedDarkModeFeatureComponentImpl(cgmGroundControlComponentImpl, darkModeComponentImpl);
    }
  }

  public static final class ExpandedDarkModeFeatureComponentImpl implements ExpandedDarkModeFeatureComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final DarkModeComponentImpl darkModeComponentImpl;

    private final ExpandedDarkModeFeatureComponentImpl expandedDarkModeFeatureComponentImpl = this;

    public ExpandedDarkModeFeatureComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImplParam,
        DarkModeComponentImpl darkModeComponentImplParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
      this.darkModeComponentImpl = darkModeComponentImplParam;
    }

    @Override
    public ExpandedDarkModeComponent newComposeComponent(ComposeModule composeModule) {
      // checkNotNull throws NullPointerException on a null module, the same outcome as
      // requireNonNull elsewhere.
      Preconditions.checkNotNull(composeModule);
      return new ExpandedDarkModeComponentImpl(cgmGroundControlComponentImpl, darkModeComponentImpl, expandedDarkModeFeatureComponentImpl, composeModule);
    }
  }

  /**
   * Compose-level expanded dark mode scope; its view model mixes the ComposeModule's scope and
   * args with the root's shared store and a new should-show use case.
   */
  public static final class ExpandedDarkModeComponentImpl implements ExpandedDarkModeComponent {
    private final ComposeModule composeModule;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final DarkModeComponentImpl darkModeComponentImpl;

    private final ExpandedDarkModeFeatureComponentImpl expandedDarkModeFeatureComponentImpl;

    private final ExpandedDarkModeComponentImpl expandedDarkModeComponentImpl = this;

    public ExpandedDarkModeComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImplParam,
        DarkModeComponentImpl darkModeComponentImplParam,
        ExpandedDarkModeFeatureComponentImpl expandedDarkModeFeatureComponentImplParam,
        ComposeModule composeModuleParam) {
      this.composeModule = composeModuleParam;
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
      this.darkModeComponentImpl = darkModeComponentImplParam;
      this.expandedDarkModeFeatureComponentImpl = expandedDarkModeFeatureComponentImplParam;
    }

    public ComposeDestinationArgsProvider<ExpandedDarkModeWarningScreen.Args> composeDestinationArgsProviderOfArgs(
        ) {
      return new ComposeDestinationArgsProvider<ExpandedDarkModeWarningScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ExpandedDarkModeWarningViewModel expandedDarkModeWarningViewModel() {
      // The store is the root's DoubleCheck instance, the same one the should-show use case holds;
      // that use case itself is new for each view model.
      return new ExpandedDarkModeWarningViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs(), (ExpandedDarkModeWarningStore) cgmGroundControlComponentImpl.provideExpandedDarkModeWarningStoreProvider.get(), cgmGroundControlComponentImpl.shouldShowExpandedDarkModeWarningUseCase(), cgmGroundControlComponentImpl.resourceProvider());
    }

    @Override
    public ExpandedDarkModeWarningScreen expandedDarkModeWarningScreen() {
      return new ExpandedDarkModeWarningScreen(expandedDarkModeWarningViewModel());
    }
  }

  /**
   * Intermediate layer that hands out time in range fragment components.
   */
  public static final class TimeInRangeComponentImpl implements TimeInRangeComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final TimeInRangeComponentImpl timeInRangeComponentImpl = this;

    public TimeInRangeComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImplParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
    }

    @Override
    public TimeInRangeFragmentComponent newTimeInRangeFragmentComponent(
        ViewModelModule viewModelModule) {
      Preconditions.checkNotNull(viewModelModule);
      return new TimeInRangeFragmentComponentImpl(cgmGroundControlComponentImpl, timeInRangeComponentImpl, viewModelModule);
    }
  }

  /**
   * Fragment-level time in range scope: four formatting use cases and a conversion use case feed
   * the graph view model along with the root's calculator and dispatcher.
   */
  public static final class TimeInRangeFragmentComponentImpl implements TimeInRangeFragmentComponent {
    Provider formatGraphBoundariesUseCaseProvider;

    Provider formatGraphColorsUseCaseProvider;

    Provider formatGraphValuesUseCaseProvider;

    Provider formatWindowSelectionUseCaseProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider timeInRangeGraphViewModelProvider;

    private final TimeInRangeFragmentComponentImpl timeInRangeFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final TimeInRangeComponentImpl timeInRangeComponentImpl;

    public TimeInRangeFragmentComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImplParam,
        TimeInRangeComponentImpl timeInRangeComponentImplParam,
        ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
      this.timeInRangeComponentImpl = timeInRangeComponentImplParam;

      initialize(viewModelModuleParam);
    }

    public DestinationArgsProvider<TimeInRangeGraphFragment.Args> destinationArgsProviderOfArgs() {
      return new DestinationArgsProvider<TimeInRangeGraphFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    /**
     * The scope provider is assigned just before the view model factory, the only line here that
     * reads it.
     */
    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      // Boundaries use the glucose formatter, colours use resources, values use the decimal
      // format, and window selection uses the date range formatter with resources.
      this.formatGraphBoundariesUseCaseProvider = FormatGraphBoundariesUseCase_Factory.create(cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider);
      this.formatGraphColorsUseCaseProvider = FormatGraphColorsUseCase_Factory.create(cgmGroundControlComponentImpl.providesResourceProvider);
      this.formatGraphValuesUseCaseProvider = FormatGraphValuesUseCase_Factory.create(cgmGroundControlComponentImpl.providesDecimalFormatProvider);
      this.formatWindowSelectionUseCaseProvider = FormatWindowSelectionUseCase_Factory.create(cgmGroundControlComponentImpl.providesDateRangeFormatterProvider, cgmGroundControlComponentImpl.providesResourceProvider);
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // Eight inputs: the weights converter created inline, the four formatters, the calculator
      // wrapper, the scope and the dispatcher.
      this.timeInRangeGraphViewModelProvider = TimeInRangeGraphViewModel_Factory.create(ConvertToGraphWeightsUseCase_Factory.create(), formatGraphBoundariesUseCaseProvider, formatGraphColorsUseCaseProvider, formatGraphValuesUseCaseProvider, cgmGroundControlComponentImpl.provideTimeInRangeCalculatorProvider, formatWindowSelectionUseCaseProvider, providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesDispatcherProvider);
    }

    private TimeInRangeGraphFragment injectTimeInRangeGraphFragment(
        TimeInRangeGraphFragment instance) {
      // Args, the window formatter and the view model, each independent of the others.
      TimeInRangeGraphFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      TimeInRangeGraphFragment_MembersInjector.injectTimeInRangeWindowFormatter(instance, timeInRangeWindowFormatter());
      TimeInRangeGraphFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfTimeInRangeGraphViewModel());
      return instance;
    }

    public RetainedViewModel<TimeInRangeGraphViewModel> retainedViewModelOfTimeInRangeGraphViewModel(
        ) {
      return new RetainedViewModel<TimeInRangeGraphViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), timeInRangeGraphViewModelProvider);
    }

    public TimeInRangeWindowFormatter timeInRangeWindowFormatter() {
      // A new window formatter over a fresh resource provider per call.
      return new TimeInRangeWindowFormatter(cgmGroundControlComponentImpl.resourceProvider());
    }

    @Override
    public void inject(TimeInRangeGraphFragment timeInRangeGraphFragment) {
      injectTimeInRangeGraphFragment(timeInRangeGraphFragment);
    }
  }

  /**
   * Holds only the root and hands out both the fragment-based and compose-based pattern
   * components.
   */
  public static final class PatternsComponentImpl implements PatternsComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final PatternsComponentImpl patternsComponentImpl = this;

    public PatternsComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImplParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
    }

    @Override
    public PatternsFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      Preconditions.checkNotNull(viewModelModule);
      return new PatternsFragmentComponentImpl(cgmGroundControlComponentImpl, patternsComponentImpl, viewModelModule);
    }

    @Override
    public PatternsComposeFeatureComponent getPatternsComposeFeatureComponent() {
      return new PatternsComposeFeatureComponentImpl(cgmGroundControlComponentImpl, patternsComponentImpl);
    }
  }

  /**
   * Fragment-level pattern scope: list pages, the detail fragment and its tabs, and the reminder
   * share one fragment, store owner and scope, plus use case factories that mix these with root
   * providers.
   */
  public static final class PatternsFragmentComponentImpl implements PatternsFragmentComponent {
    Provider cgmCurrentPatternsPageViewModelProvider;

    Provider cgmOutOfBoundsIndicatorUseCaseProvider;

    Provider cgmPastPatternsPageViewModelProvider;

    Provider cgmPatternDetailFragmentViewModelProvider;

    Provider cgmSetPatternReminderViewModelProvider;

    Provider destinationArgsProvider;

    Provider destinationArgsProvider2;

    Provider destinationArgsProvider3;

    Provider getCurrentPatternListItemsUseCaseProvider;

    Provider getGraphMarkersUseCaseProvider;

    Provider getPastPatternListItemsUseCaseProvider;

    Provider getPatternLatestLabelUseCaseProvider;

    Provider getPatternUseCaseProvider;

    Provider glucoseConcentrationLimitLineProvider;

    Provider loadCgmMeasurementsUseCaseProvider;

    Provider mapPatternUseCaseProvider;

    Provider patternOccurrenceMapperUseCaseProvider;

    Provider provideGraphConfigurationUseCaseProvider;

    Provider provideHourLinesUseCaseProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    private final PatternsFragmentComponentImpl patternsFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final PatternsComponentImpl patternsComponentImpl;

    public PatternsFragmentComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImplParam,
        PatternsComponentImpl patternsComponentImplParam, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
      this.patternsComponentImpl = patternsComponentImplParam;

      initialize(viewModelModuleParam);
    }

    // Wires the providers behind the pattern list, detail and reminder screens.
    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // The latest-label use case needs the time formatter and resources; the map pattern use case
      // takes it as its fourth input.
      this.getPatternLatestLabelUseCaseProvider = GetPatternLatestLabelUseCase_Factory.create(cgmGroundControlComponentImpl.providesTimeFormatterProvider, cgmGroundControlComponentImpl.providesResourceProvider);
      // The occurrence mapper wraps a new event mapper factory.
      this.patternOccurrenceMapperUseCaseProvider = PatternOccurrenceMapperUseCase_Factory.create(PatternEventMapperUseCase_Factory.create());
      // Eight inputs: resources, glucose formatter, settings, latest label, possible causes,
      // occurrence mapper, pattern colour mapper and enabled features; both list use cases and
      // get-pattern read it.
      this.mapPatternUseCaseProvider = MapPatternUseCase_Factory.create(cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, getPatternLatestLabelUseCaseProvider, GetPossibleCauseExplanationsUseCase_Factory.create(), patternOccurrenceMapperUseCaseProvider, MapPatternToColorUseCase_Factory.create(), cgmGroundControlComponentImpl.providesEnabledFeatureProvider);
      // Current list items combine the map pattern use case with the shared repository, resources,
      // date range formatter, settings and weekly summary storage.
      this.getCurrentPatternListItemsUseCaseProvider = GetCurrentPatternListItemsUseCase_Factory.create(mapPatternUseCaseProvider, cgmGroundControlComponentImpl.providesPatternRepositoryProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesDateRangeFormatterProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmGroundControlComponentImpl.providesWeeklySummaryNotificationCardStorageProvider);
      // First of three args factories over the same fragment; this one serves both the current and
      // past page view models.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.cgmCurrentPatternsPageViewModelProvider = CgmCurrentPatternsPageViewModel_Factory.create(providesViewModelScopeProvider, getCurrentPatternListItemsUseCaseProvider, cgmGroundControlComponentImpl.providesWeeklySummaryNotificationCardStorageProvider, destinationArgsProvider);
      // Past list items need only the mapper, the repository and the time formatter.
      this.getPastPatternListItemsUseCaseProvider = GetPastPatternListItemsUseCase_Factory.create(mapPatternUseCaseProvider, cgmGroundControlComponentImpl.providesPatternRepositoryProvider, cgmGroundControlComponentImpl.providesTimeFormatterProvider);
      this.cgmPastPatternsPageViewModelProvider = CgmPastPatternsPageViewModel_Factory.create(providesViewModelScopeProvider, getPastPatternListItemsUseCaseProvider, destinationArgsProvider);
      // Limit lines combine the root's line style and the glucose formatter; only the graph
      // configuration use case takes them.
      this.glucoseConcentrationLimitLineProvider = GlucoseConcentrationLimitLineProvider_Factory.create(cgmGroundControlComponentImpl.providesLimitLineStyleProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider);
      this.provideHourLinesUseCaseProvider = ProvideHourLinesUseCase_Factory.create(cgmGroundControlComponentImpl.providesTimeFormatterProvider, cgmGroundControlComponentImpl.providesResourceProvider);
      // Graph configuration combines limit lines, hour lines and the pixel converter; the detail
      // view model takes it.
      this.provideGraphConfigurationUseCaseProvider = ProvideGraphConfigurationUseCase_Factory.create(glucoseConcentrationLimitLineProvider, provideHourLinesUseCaseProvider, cgmGroundControlComponentImpl.providesPixelConverterProvider);
      this.cgmOutOfBoundsIndicatorUseCaseProvider = CgmOutOfBoundsIndicatorUseCase_Factory.create(cgmGroundControlComponentImpl.providesPixelConverterProvider);
      // The measurement loader wraps a new dataset converter factory, the measurement data store
      // and the dispatcher.
      this.loadCgmMeasurementsUseCaseProvider = LoadCgmMeasurementsUseCase_Factory.create(ConvertCgmMeasurementsToDataSetUseCase_Factory.create(), cgmGroundControlComponentImpl.providesCgmMeasurementDataStoreProvider, cgmGroundControlComponentImpl.providesDispatcherProvider);
      // Second args factory, for the detail view model; the month and week view model factories
      // made at injection time reuse it.
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.getGraphMarkersUseCaseProvider = GetGraphMarkersUseCase_Factory.create(cgmGroundControlComponentImpl.providesGraphMarkersDataStoreProvider, cgmGroundControlComponentImpl.providesDispatcherProvider);
      // Get-pattern combines the shared repository with the map pattern factory; the detail,
      // reminder, month and week view models take it.
      this.getPatternUseCaseProvider = GetPatternUseCase_Factory.create(cgmGroundControlComponentImpl.providesPatternRepositoryProvider, mapPatternUseCaseProvider);
      // Eleven inputs, ending with the root's DoubleCheck-wrapped reminder use case, which the
      // reminder view model below also receives.
      this.cgmPatternDetailFragmentViewModelProvider = CgmPatternDetailFragmentViewModel_Factory.create(providesViewModelScopeProvider, provideGraphConfigurationUseCaseProvider, cgmOutOfBoundsIndicatorUseCaseProvider, loadCgmMeasurementsUseCaseProvider, GeneratePatternSubtitleUseCase_Factory.create(), UpdateCalendarRangesUseCase_Factory.create(), cgmGroundControlComponentImpl.providesCgmSettingsProvider, destinationArgsProvider2, getGraphMarkersUseCaseProvider, getPatternUseCaseProvider, cgmGroundControlComponentImpl.setPatternReminderUseCaseProvider);
      this.destinationArgsProvider3 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // The reminder view model takes the scope, notifications check, third args factory,
      // get-pattern and the shared reminder use case.
      this.cgmSetPatternReminderViewModelProvider = CgmSetPatternReminderViewModel_Factory.create(providesViewModelScopeProvider, cgmGroundControlComponentImpl.areNotificationsEnabledUseCaseProvider, destinationArgsProvider3, getPatternUseCaseProvider, cgmGroundControlComponentImpl.setPatternReminderUseCaseProvider);
    }

    @Override
    public void inject(final CgmPatternsFragment fragment) {
      injectCgmPatternsFragment(fragment);
    }

    private CgmCurrentPatternsPageFragment injectCgmCurrentPatternsPageFragment(
        CgmCurrentPatternsPageFragment instance) {
      // The current page fragment gets only its view model.
      CgmCurrentPatternsPageFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmCurrentPatternsPageViewModel());
      return instance;
    }

    private CgmPatternsFragment injectCgmPatternsFragment(CgmPatternsFragment instance) {
      CgmPatternsFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      CgmPatternsFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      return instance;
    }

    private CgmPastPatternsPageFragment injectCgmPastPatternsPageFragment(
        CgmPastPatternsPageFragment instance) {
      CgmPastPatternsPageFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmPastPatternsPageViewModel());
      return instance;
    }

    private CgmPatternDetailFragment injectCgmPatternDetailFragment(
        CgmPatternDetailFragment instance) {
      CgmPatternDetailFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmPatternDetailFragmentViewModel());
      CgmPatternDetailFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      CgmPatternDetailFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      return instance;
    }

    private CgmPatternTabDayViewFragment injectCgmPatternTabDayViewFragment(
        CgmPatternTabDayViewFragment instance) {
      // Tab fragments receive the detail view model factory itself rather than a
      // RetainedViewModel, along with resources, a time formatter and the detail args.
      CgmPatternTabViewFragment_MembersInjector.injectViewModelProvider(instance, cgmPatternDetailFragmentViewModelProvider);
      CgmPatternTabViewFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      CgmPatternTabViewFragment_MembersInjector.injectTimeFormatter(instance, TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
      CgmPatternTabViewFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      // Only the day tab gets a log entry adapter wrapper factory; the week and month tabs skip
      // this member.
      CgmPatternTabDayViewFragment_MembersInjector.injectLogEntryAdapterWrapperFactory(instance, LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory.providesLogEntryAdapterWrapperFactory(CgmGroundControlComponentImpl.getLogEntryAdapterModule(cgmGroundControlComponentImpl)));
      return instance;
    }

    private CgmPatternTabWeekViewFragment injectCgmPatternTabWeekViewFragment(
        CgmPatternTabWeekViewFragment instance) {
      CgmPatternTabViewFragment_MembersInjector.injectViewModelProvider(instance, cgmPatternDetailFragmentViewModelProvider);
      CgmPatternTabViewFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      CgmPatternTabViewFragment_MembersInjector.injectTimeFormatter(instance, TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
      CgmPatternTabViewFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      return instance;
    }

    private CgmPatternTabMonthViewFragment injectCgmPatternTabMonthViewFragment(
        CgmPatternTabMonthViewFragment instance) {
      CgmPatternTabViewFragment_MembersInjector.injectViewModelProvider(instance, cgmPatternDetailFragmentViewModelProvider);
      CgmPatternTabViewFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      CgmPatternTabViewFragment_MembersInjector.injectTimeFormatter(instance, TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
      CgmPatternTabViewFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      return instance;
    }

    private SetPatternReminderFragment injectSetPatternReminderFragment(
        SetPatternReminderFragment instance) {
      SetPatternReminderFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmSetPatternReminderViewModel());
      SetPatternReminderFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      SetPatternReminderFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs3());
      SetPatternReminderFragment_MembersInjector.injectTimeFormatter(instance, TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
      return instance;
    }

    public RetainedViewModel<CgmCurrentPatternsPageViewModel> retainedViewModelOfCgmCurrentPatternsPageViewModel(
        ) {
      return new RetainedViewModel<CgmCurrentPatternsPageViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), cgmCurrentPatternsPageViewModelProvider);
    }

    public DestinationArgsProvider<CgmPatternsFragment.Args> destinationArgsProviderOfArgs() {
      // The three args helpers wrap the same scoped fragment; only the Args type differs.
      return new DestinationArgsProvider<CgmPatternsFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<CgmPatternDetailFragment.Args> destinationArgsProviderOfArgs2(
        ) {
      return new DestinationArgsProvider<CgmPatternDetailFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<SetPatternReminderFragment.Args> destinationArgsProviderOfArgs3(
        ) {
      return new DestinationArgsProvider<SetPatternReminderFragment.Args>((Fragment) providesFragmentProvider.get());
    }

        public RetainedViewModel<CgmPastPatternsPageViewModel> retainedViewModelOfCgmPastPatternsPageViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) this.providesViewModelStoreOwnerProvider.get(), this.cgmPastPatternsPageViewModelProvider);
        }

        public RetainedViewModel<CgmPatternDetailFragmentViewModel> retainedViewModelOfCgmPatternDetailFragmentViewModel() {
            // Used by the detail fragment and by the day view fragment in the day package, so both
            // read one view model factory through the same store owner.
            return new RetainedViewModel<>((ViewModelStoreOwner) this.providesViewModelStoreOwnerProvider.get(), this.cgmPatternDetailFragmentViewModelProvider);
        }

        public RetainedViewModel<CgmSetPatternReminderViewModel> retainedViewModelOfCgmSetPatternReminderViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) this.providesViewModelStoreOwnerProvider.get(), this.cgmSetPatternReminderViewModelProvider);
        }

        @Override
        public void inject(CgmCurrentPatternsPageFragment fragment) {
            injectCgmCurrentPatternsPageFragment(fragment);
        }

        @Override
        public void inject(CgmPastPatternsPageFragment fragment) {
            injectCgmPastPatternsPageFragment(fragment);
        }

        @Override
        public void inject(CgmPatternDetailFragment fragment) {
            injectCgmPatternDetailFragment(fragment);
        }

        @Override
        public void inject(CgmPatternTabDayViewFragment fragment) {
            injectCgmPatternTabDayViewFragment(fragment);
        }

        @Override
        public void inject(CgmPatternTabMonthViewFragment fragment) {
            injectCgmPatternTabMonthViewFragment(fragment);
        }

        @Override
        public void inject(CgmPatternTabWeekViewFragment fragment) {
            injectCgmPatternTabWeekViewFragment(fragment);
        }

        @Override
        public void inject(SetPatternReminderFragment fragment) {
            injectSetPatternReminderFragment(fragment);
        }

        /**
         * The pattern detail tab and possible-cause fragments of the fragment generation: their
         * args come from the fragment, their view models are retained in its store owner.
         */
        @Override
        public void inject(com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailDayViewFragment fragment) {
            // This day view gets only its args; it takes no view model here.
            com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailViewFragment_MembersInjector.injectArgsProvider(fragment, destinationArgsProviderOfArgs2());
        }

        @Override
        public void inject(com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailMonthViewFragment fragment) {
            com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailViewFragment_MembersInjector.injectArgsProvider(fragment, destinationArgsProviderOfArgs2());
            // The month view model factory is created on each injection from the detail args
            // factory, the scope and get-pattern.
            com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailMonthViewFragment_MembersInjector.injectViewModel(fragment, new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailMonthViewModel_Factory.create(destinationArgsProvider2, providesViewModelScopeProvider, getPatternUseCaseProvider)));
        }

        @Override
        public void inject(com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailWeekViewFragment fragment) {
            com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailViewFragment_MembersInjector.injectArgsProvider(fragment, destinationArgsProviderOfArgs2());
            // The week view model is wired the same way as the month one, with a factory created
            // per injection from the same three providers.
            com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailWeekViewFragment_MembersInjector.injectViewModel(fragment, new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailWeekViewModel_Factory.create(destinationArgsProvider2, providesViewModelScopeProvider, getPatternUseCaseProvider)));
        }

        @Override
        public void inject(com.meldalio.cgm.feature.pattern.android.detail.PossibleCausesExplanationFragment fragment) {
            com.meldalio.cgm.feature.pattern.android.detail.PossibleCausesExplanationFragment_MembersInjector.injectResourceProvider(fragment, cgmGroundControlComponentImpl.resourceProvider());
            // This possible-causes fragment and the one in the possiblecause package each get
            // resources and an args provider of their own Args type over the same fragment.
            com.meldalio.cgm.feature.pattern.android.detail.PossibleCausesExplanationFragment_MembersInjector.injectArgsProvider(fragment, new DestinationArgsProvider<com.meldalio.cgm.feature.pattern.android.detail.PossibleCausesExplanationFragment.Args>((Fragment) providesFragmentProvider.get()));
        }

        @Override
        public void inject(com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationFragment fragment) {
            com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationFragment_MembersInjector.injectResourceProvider(fragment, cgmGroundControlComponentImpl.resourceProvider());
            com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationFragment_MembersInjector.injectArgsProvider(fragment, new DestinationArgsProvider<com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationFragment.Args>((Fragment) providesFragmentProvider.get()));
        }

        /**
         * The older day view shares the detail fragment's retained view model, as the detail fragment itself does.
         */
        @Override
        public void inject(com.meldalio.cgm.feature.pattern.android.detail.day.CgmPatternDetailDayViewFragment fragment) {
            com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailViewFragment_MembersInjector.injectArgsProvider(fragment, destinationArgsProviderOfArgs2());
            com.meldalio.cgm.feature.pattern.android.detail.day.CgmPatternDetailDayViewFragment_MembersInjector.injectViewModel(fragment, retainedViewModelOfCgmPatternDetailFragmentViewModel());
            com.meldalio.cgm.feature.pattern.android.detail.day.CgmPatternDetailDayViewFragment_MembersInjector.injectResourceProvider(fragment, cgmGroundControlComponentImpl.resourceProvider());
        }}

    /**
     * Holds the root and the pattern component and hands out compose pattern components.
     */
    public static final class PatternsComposeFeatureComponentImpl implements PatternsComposeFeatureComponent {
        private final PatternsComposeFeatureComponentImpl patternsComposeFeatureComponentImpl = this;
        private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;
        private final PatternsComponentImpl patternsComponentImpl;

        public PatternsComposeFeatureComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl, PatternsComponentImpl patternsComponentImpl) {
            this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
            this.patternsComponentImpl = patternsComponentImpl;
        }

        @Override
        public PatternsComposeComponent newComposeComponent(ComposeModule module) {
            // fails fast on a null module
            module.getClass();
            // Each compose component gets its own ComposeModule and therefore its own scope and
            // args.
            return new PatternsComposeComponentImpl(this.cgmGroundControlComponentImpl, this.patternsComponentImpl, this.patternsComposeFeatureComponentImpl, module);
        }
    }

    /**
     * Compose-level pattern scope with no Provider fields: each method builds its graph from the
     * root's modules on every call, reading only the pattern repository through the root's
     * DoubleCheck provider.
     */
    public static final class PatternsComposeComponentImpl implements PatternsComposeComponent {
        private final PatternsComposeComponentImpl patternsComposeComponentImpl = this;
        private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;
        private final PatternsComponentImpl patternsComponentImpl;
        private final PatternsComposeFeatureComponentImpl patternsComposeFeatureComponentImpl;
        private final ComposeModule composeModule;

        public PatternsComposeComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl, PatternsComponentImpl patternsComponentImpl, PatternsComposeFeatureComponentImpl patternsComposeFeatureComponentImpl, ComposeModule composeModule) {
            this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
            this.patternsComponentImpl = patternsComponentImpl;
            this.patternsComposeFeatureComponentImpl = patternsComposeFeatureComponentImpl;
            this.composeModule = composeModule;
        }

        @Override
        public ActivityPatternDetailsScreen activityPatternDetailsScreen() {
            // A new view model, and with it a new use case graph, per screen built.
            return new ActivityPatternDetailsScreen(activityPatternDetailsViewModel());
        }

        /**
         * The activity time-in-range detail screen that PatternsComposeComponent declares and
         * PatternsCoordinator opens for ACTIVITY_TIR patterns; built like the screens around it.
         */
        public com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsScreen activityTirPatternDetailsScreen() {
            // Scope, get-pattern, resources and its own typed args provider, all built for this
            // one screen.
            return new com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsScreen(new com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), getPatternUseCase(), this.cgmGroundControlComponentImpl.resourceProvider(), new ComposeDestinationArgsProvider<com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule))));
        }

        public ActivityPatternDetailsViewModel activityPatternDetailsViewModel() {
            // Scope, the activity details use case, the session selection use case and args; the
            // details use case builds a second selection use case inside, so two exist per view
            // model.
            return new ActivityPatternDetailsViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), getActivityPatternDetailsUseCase(), applyActivityPatternSessionSelectionUseCase(), composeDestinationArgsProviderOfArgs());
        }

        public ActivityPatternSessionFormatter activityPatternSessionFormatter() {
            // The session formatter needs only the time formatter from timeModule.
            return new ActivityPatternSessionFormatter(TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.getTimeModule(this.cgmGroundControlComponentImpl)));
        }

        public ActivitySessionDetailFormatter activitySessionDetailFormatter() {
            return new ActivitySessionDetailFormatter(this.cgmGroundControlComponentImpl.resourceProvider(), TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.getTimeModule(this.cgmGroundControlComponentImpl)));
        }

        @Override
        public ActivitySessionDetailScreen activitySessionDetailScreen() {
            return new ActivitySessionDetailScreen(activitySessionDetailViewModel());
        }

        public ActivitySessionDetailViewModel activitySessionDetailViewModel() {
            // Eight inputs: scope, args, resources, the graph data, details, log entries and
            // markers use cases, and the session detail formatter. Tracing the calls, one view
            // model builds seven resource providers and so seven Markdown objects.
            return new ActivitySessionDetailViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs2(), this.cgmGroundControlComponentImpl.resourceProvider(), getActivitySessionGraphDataUseCase(), getActivitySessionDetailsUseCase(), loadActivitySessionLogEntriesUseCase(), loadActivitySessionMarkersUseCase(), activitySessionDetailFormatter());
        }

        public ApplyActivityPatternSessionSelectionUseCase applyActivityPatternSessionSelectionUseCase() {
            // Session selection needs only the pixel converter from the pattern module.
            return new ApplyActivityPatternSessionSelectionUseCase(PatternModule_ProvidesPixelConverterFactory.providesPixelConverter(CgmGroundControlComponentImpl.getPatternModule(this.cgmGroundControlComponentImpl)));
        }

        public BuildActivityPatternGraphDataUseCase buildActivityPatternGraphDataUseCase() {
            // Graph data combines limit lines, settings, the pixel converter and a new hour lines
            // use case built inline.
            return new BuildActivityPatternGraphDataUseCase(glucoseConcentrationLimitLineProvider(), CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(CgmGroundControlComponentImpl.getCgmGroundControlModule(this.cgmGroundControlComponentImpl)), PatternModule_ProvidesPixelConverterFactory.providesPixelConverter(CgmGroundControlComponentImpl.getPatternModule(this.cgmGroundControlComponentImpl)), new ProvideHourLinesUseCase(TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.getTimeModule(this.cgmGroundControlComponentImpl)), this.cgmGroundControlComponentImpl.resourceProvider()));
        }

        public CgmOutOfBoundsIndicatorUseCase cgmOutOfBoundsIndicatorUseCase() {
            return new CgmOutOfBoundsIndicatorUseCase(PatternModule_ProvidesPixelConverterFactory.providesPixelConverter(CgmGroundControlComponentImpl.getPatternModule(this.cgmGroundControlComponentImpl)));
        }

        public ComposeDestinationArgsProvider<ActivityPatternDetailsScreen.Args> composeDestinationArgsProviderOfArgs() {
            // The four compose args helpers read the same ComposeModule destination args and
            // differ only in the Args type parameter.
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }

        public ComposeDestinationArgsProvider<ActivitySessionDetailScreen.Args> composeDestinationArgsProviderOfArgs2() {
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }

        public ComposeDestinationArgsProvider<NutritionPatternDetailsScreen.Args> composeDestinationArgsProviderOfArgs3() {
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }

        public ComposeDestinationArgsProvider<LearnMoreArticleDetailScreen.Args> composeDestinationArgsProviderOfArgs4() {
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }

        public GetActivityPatternDetailsUseCase getActivityPatternDetailsUseCase() {
            // The pattern repository is the only dependency here taken through a provider held by
            // the parent component; the other dependencies are fetched from their modules on each
            // call. The cast is needed because Provider is used without a type argument.
            return new GetActivityPatternDetailsUseCase((PatternRepository) this.cgmGroundControlComponentImpl.providesPatternRepositoryProvider.get(), mapPatternUseCase(), DataStoreModule_ProvidesLogEntryDataStoreFactory.providesLogEntryDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), activityPatternSessionFormatter(), buildActivityPatternGraphDataUseCase(), loadActivitySessionCurveUseCase(), applyActivityPatternSessionSelectionUseCase(), GmiModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(CgmGroundControlComponentImpl.getGmiModule(this.cgmGroundControlComponentImpl)));
        }

        public GetActivitySessionDetailsUseCase getActivitySessionDetailsUseCase() {
            // Log entry data store, the reverse geocode use case from the root, and the
            // dispatcher.
            return new GetActivitySessionDetailsUseCase(DataStoreModule_ProvidesLogEntryDataStoreFactory.providesLogEntryDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), this.cgmGroundControlComponentImpl.defaultReverseGeocodeUseCase(), GmiModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(CgmGroundControlComponentImpl.getGmiModule(this.cgmGroundControlComponentImpl)));
        }

        public GetActivitySessionGraphDataUseCase getActivitySessionGraphDataUseCase() {
            return new GetActivitySessionGraphDataUseCase((PatternRepository) this.cgmGroundControlComponentImpl.providesPatternRepositoryProvider.get(), mapPatternUseCase(), DataStoreModule_ProvidesLogEntryDataStoreFactory.providesLogEntryDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), activityPatternSessionFormatter(), buildActivityPatternGraphDataUseCase(), loadActivitySessionCurveUseCase(), applyActivityPatternSessionSelectionUseCase(), GmiModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(CgmGroundControlComponentImpl.getGmiModule(this.cgmGroundControlComponentImpl)));
        }

        public GetPatternLatestLabelUseCase getPatternLatestLabelUseCase() {
            // Time formatter and resources, both built for this call.
            return new GetPatternLatestLabelUseCase(TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.getTimeModule(this.cgmGroundControlComponentImpl)), this.cgmGroundControlComponentImpl.resourceProvider());
        }

        public GetPatternUseCase getPatternUseCase() {
            // Reads the shared repository and builds a new map pattern use case per call; the TIR
            // details, activity markers and nutrition details each call it separately.
            return new GetPatternUseCase((PatternRepository) this.cgmGroundControlComponentImpl.providesPatternRepositoryProvider.get(), mapPatternUseCase());
        }

        public GlucoseConcentrationLimitLineProvider glucoseConcentrationLimitLineProvider() {
            // Line style from the pattern module and a freshly provided glucose formatter.
            return new GlucoseConcentrationLimitLineProvider(PatternModule_ProvidesLimitLineStyleProviderFactory.providesLimitLineStyleProvider(CgmGroundControlComponentImpl.getPatternModule(this.cgmGroundControlComponentImpl)), GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.getGlucoseFormatterModule(this.cgmGroundControlComponentImpl)));
        }

        @Override
        public LearnMoreArticleDetailScreen learnMoreArticleDetailScreen() {
            // The article screen takes its view model and a resource provider.
            return new LearnMoreArticleDetailScreen(learnMoreArticleDetailViewModel(), this.cgmGroundControlComponentImpl.resourceProvider());
        }

        public LearnMoreArticleDetailViewModel learnMoreArticleDetailViewModel() {
            return new LearnMoreArticleDetailViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs4());
        }

        public LoadActivitySessionCurveUseCase loadActivitySessionCurveUseCase() {
            // The measurement data store and a new dataset converter.
            return new LoadActivitySessionCurveUseCase(DataStoreModule_ProvidesCgmMeasurementDataStoreFactory.providesCgmMeasurementDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), new ConvertCgmMeasurementsToDataSetUseCase());
        }

        public LoadActivitySessionLogEntriesUseCase loadActivitySessionLogEntriesUseCase() {
            return new LoadActivitySessionLogEntriesUseCase(LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory.providesLogEntryAdapterWrapperFactory(CgmGroundControlComponentImpl.getLogEntryAdapterModule(this.cgmGroundControlComponentImpl)));
        }

        public LoadActivitySessionMarkersUseCase loadActivitySessionMarkersUseCase() {
            // Markers combine get-pattern, the graph markers data store and the dispatcher.
            return new LoadActivitySessionMarkersUseCase(getPatternUseCase(), DataStoreModule_ProvidesGraphMarkersDataStoreFactory.providesGraphMarkersDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), GmiModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(CgmGroundControlComponentImpl.getGmiModule(this.cgmGroundControlComponentImpl)));
        }

        public LoadCgmMeasurementsForNutritionPatternUseCase loadCgmMeasurementsForNutritionPatternUseCase() {
            return new LoadCgmMeasurementsForNutritionPatternUseCase(DataStoreModule_ProvidesCgmMeasurementDataStoreFactory.providesCgmMeasurementDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), GmiModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(CgmGroundControlComponentImpl.getGmiModule(this.cgmGroundControlComponentImpl)));
        }

        public LoadLogEntryObservationsUseCase loadLogEntryObservationsUseCase() {
            // Log entry data store and dispatcher, both provided fresh from their modules.
            return new LoadLogEntryObservationsUseCase(DataStoreModule_ProvidesLogEntryDataStoreFactory.providesLogEntryDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), GmiModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(CgmGroundControlComponentImpl.getGmiModule(this.cgmGroundControlComponentImpl)));
        }

		public LoadNutritionPatternLogEntriesUseCase loadNutritionPatternLogEntriesUseCase() {
			return new LoadNutritionPatternLogEntriesUseCase(LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory.providesLogEntryAdapterWrapperFactory(CgmGroundControlComponentImpl.getLogEntryAdapterModule(cgmGroundControlComponentImpl)));
		}

		public MapLogEntryObservationToListItemUseCase mapLogEntryObservationToListItemUseCase() {
			return new MapLogEntryObservationToListItemUseCase(nutritionPatternDateFormatter());
		}

		public MapPatternUseCase mapPatternUseCase() {
			// Same eight inputs as the fragment-level map pattern factory, each constructed
			// directly here; the latest-label use case brings a second resource provider.
			return new MapPatternUseCase(cgmGroundControlComponentImpl.resourceProvider(), GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.getGlucoseFormatterModule(cgmGroundControlComponentImpl)), CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(CgmGroundControlComponentImpl.getCgmGroundControlModule(cgmGroundControlComponentImpl)), getPatternLatestLabelUseCase(), new GetPossibleCauseExplanationsUseCase(), patternOccurrenceMapperUseCase(), new MapPatternToColorUseCase(), CgmGroundControlModule_ProvidesEnabledFeatureProviderFactory.providesEnabledFeatureProvider(CgmGroundControlComponentImpl.getCgmGroundControlModule(cgmGroundControlComponentImpl)));
		}

		public NutritionPatternDateFormatter nutritionPatternDateFormatter() {
			return new NutritionPatternDateFormatter(TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
		}

		public NutritionPatternDetailsViewModel nutritionPatternDetailsViewModel() {
			// Fourteen inputs, among them three use cases constructed inline with no arguments,
			// the graph configuration, settings, args, resources and the scope last; one view
			// model builds four resource providers.
			return new NutritionPatternDetailsViewModel(getPatternUseCase(), loadLogEntryObservationsUseCase(), new DeriveAvailableTagFiltersUseCase(), new ResolveNutritionObservationsUseCase(), mapLogEntryObservationToListItemUseCase(), loadNutritionPatternLogEntriesUseCase(), loadCgmMeasurementsForNutritionPatternUseCase(), provideGraphConfigurationUseCase(), new ConvertCgmMeasurementsToDataSetUseCase(), cgmOutOfBoundsIndicatorUseCase(), CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(CgmGroundControlComponentImpl.getCgmGroundControlModule(cgmGroundControlComponentImpl)), composeDestinationArgsProviderOfArgs3(), cgmGroundControlComponentImpl.resourceProvider(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
		}

		@Override
		public NutritionPatternDetailsScreen nutritionPatternScreen() {
			return new NutritionPatternDetailsScreen(nutritionPatternDetailsViewModel());
		}

		public PatternOccurrenceMapperUseCase patternOccurrenceMapperUseCase() {
			// A new occurrence mapper around a new event mapper on each call.
			return new PatternOccurrenceMapperUseCase(new PatternEventMapperUseCase());
		}

		public ProvideGraphConfigurationUseCase provideGraphConfigurationUseCase() {
			// Limit lines, hour lines and the pixel converter, each made for this call.
			return new ProvideGraphConfigurationUseCase(glucoseConcentrationLimitLineProvider(), provideHourLinesUseCase(), PatternModule_ProvidesPixelConverterFactory.providesPixelConverter(CgmGroundControlComponentImpl.patternModuleOf(cgmGroundControlComponentImpl)));
		}

		public ProvideHourLinesUseCase provideHourLinesUseCase() {
			return new ProvideHourLinesUseCase(TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)), cgmGroundControlComponentImpl.resourceProvider());
		}}

	/**
	 * Holds only the root and hands out CGM-unaware activity components.
	 */
	public static final class CgmUnawareComponentImpl implements CgmUnawareComponent {
		private final CgmUnawareComponentImpl cgmUnawareComponentImpl = this;
		private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

		public CgmUnawareComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
			this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
		}

		@Override
		public CgmUnawareActivityComponent newCgmUnawareActivityComponent() {
			return new CgmUnawareActivityComponentImpl(cgmGroundControlComponentImpl, cgmUnawareComponentImpl);
		}
	}

	public static final class CgmUnawareActivityComponentImpl implements CgmUnawareActivityComponent {
		private final CgmUnawareActivityComponentImpl cgmUnawareActivityComponentImpl = this;
		private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;
		private final CgmUnawareComponentImpl cgmUnawareComponentImpl;

		public CgmUnawareActivityComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl, CgmUnawareComponentImpl cgmUnawareComponentImpl) {
			this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
			this.cgmUnawareComponentImpl = cgmUnawareComponentImpl;
		}

		private CgmUnawareActivity injectCgmUnawareActivity(CgmUnawareActivity instance) {
			// The root destination comes from the root's helper, which assembles its ten inputs
			// anew on each injection.
			CgmUnawareActivity_MembersInjector.injectRootDestination(instance, cgmGroundControlComponentImpl.namedCoordinatorDestinationOfCoordinatorOfEmptyDestinationArgsAndEmptyDestinationArgs());
			return instance;
		}

		@Override
		public void inject(CgmUnawareActivity activity) {
			injectCgmUnawareActivity(activity);
		}
	}

	/**
	 * Settings-area layer holding only the root; fragment-level factories require a non-null
	 * ViewModelModule, while the feature and status view factories take none.
	 */
	public static final class SettingsComponentImpl implements SettingsComponent {
		private final SettingsComponentImpl settingsComponentImpl = this;
		private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

		public SettingsComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
			this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
		}

		@Override
		public GlucoseAlarmsSettingsFeatureComponent getGlucoseAlarmsSettingsFeatureComponent() {
			// Each call returns a new feature component; no state carries over between calls.
			return new GlucoseAlarmsSettingsFeatureComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl);
		}

		@Override
		public DndAlarmsSettingsFeatureComponent getNewDndAlarmsSettingsComponent() {
			return new DndAlarmsSettingsFeatureComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl);
		}

		@Override
		public CgmAlarmSettingsOverviewFragmentComponent newCgmAlarmSettingsOverviewFragmentComponent(ViewModelModule viewModelModule) {
			Objects.requireNonNull(viewModelModule);
			return new CgmAlarmSettingsOverviewFragmentComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, viewModelModule);
		}

		@Override
		public CgmRegulatoryInfoFragmentComponent newCgmRegulatoryInfoFragmentComponent(ViewModelModule viewModelModule) {
			Objects.requireNonNull(viewModelModule);
			return new CgmRegulatoryInfoFragmentComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, viewModelModule);
		}

		@Override
		public CgmSettingsOverviewFragmentComponent newCgmSettingsOverviewFragmentComponent(ViewModelModule viewModelModule) {
			Objects.requireNonNull(viewModelModule);
			return new CgmSettingsOverviewFragmentComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, viewModelModule);
		}

		@Override
		public CgmSettingsPatternsFragmentComponent newCgmSettingsPatternsFragmentComponent(ViewModelModule viewModelModule) {
			Objects.requireNonNull(viewModelModule);
			return new CgmSettingsPatternsFragmentComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, viewModelModule);
		}

		@Override
		public GlucoseAlarmsStatusViewComponent newGlucoseAlarmsStatusViewComponent() {
			return new GlucoseAlarmsStatusViewComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl);
		}

		@Override
		public PredictionAlarmsFragmentComponent newPredictionAlarmsFragmentComponent(ViewModelModule viewModelModule) {
			Objects.requireNonNull(viewModelModule);
			return new PredictionAlarmsFragmentComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, viewModelModule);
		}

		@Override
		public SensorAlarmSettingsFragmentComponent newSensorAlarmsSettingsOverviewFragmentComponent(ViewModelModule viewModelModule) {
			Objects.requireNonNull(viewModelModule);
			return new SensorAlarmSettingsFragmentComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, viewModelModule);
		}
	}

	/**
	 * Fragment-level settings patterns scope; its view model reads settings, the notifications
	 * check and resources from the root.
	 */
	public static final class CgmSettingsPatternsFragmentComponentImpl implements CgmSettingsPatternsFragmentComponent {
		Provider cgmSettingsPatternsViewModelProvider;
		Provider providesFragmentProvider;
		Provider providesViewModelScopeProvider;
		Provider providesViewModelStoreOwnerProvider;
		private final CgmSettingsPatternsFragmentComponentImpl cgmSettingsPatternsFragmentComponentImpl = this;
		private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;
		private final SettingsComponentImpl settingsComponentImpl;

		public CgmSettingsPatternsFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl, SettingsComponentImpl settingsComponentImpl, ViewModelModule viewModelModule) {
			this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
			this.settingsComponentImpl = settingsComponentImpl;
			initialize(viewModelModule);
		}

		private final void initialize(ViewModelModule viewModelModuleParam) {
			this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
			this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
			// The view model factory uses the scope assigned on the line above; the fragment
			// provider after it is read only at injection.
			this.cgmSettingsPatternsViewModelProvider = CgmSettingsPatternsViewModel_Factory.create(this.providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmGroundControlComponentImpl.areNotificationsEnabledUseCaseProvider, cgmGroundControlComponentImpl.providesResourceProvider);
			this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
		}

		private CgmSettingsPatternsFragment injectCgmSettingsPatternsFragment(CgmSettingsPatternsFragment instance) {
			CgmSettingsPatternsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmSettingsPatternsViewModel());
			// A new short time formatter over a fresh resource provider per injection.
			CgmSettingsPatternsFragment_MembersInjector.injectShortTimeFormatter(instance, shortTimeFormatter());
			CgmSettingsPatternsFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
			return instance;
		}

		public DestinationArgsProvider<CgmSettingsPatternsFragment.Args> destinationArgsProviderOfArgs() {
			return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
		}

		@Override
		public void inject(CgmSettingsPatternsFragment fragment) {
			injectCgmSettingsPatternsFragment(fragment);
		}

		public RetainedViewModel<CgmSettingsPatternsViewModel> retainedViewModelOfCgmSettingsPatternsViewModel() {
			return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), cgmSettingsPatternsViewModelProvider);
		}

		public ShortTimeFormatter shortTimeFormatter() {
			return new ShortTimeFormatter(cgmGroundControlComponentImpl.resourceProvider());
		}
	}

	/**
	 * Fragment-level prediction alarms scope; the view model takes settings, notifications check,
	 * time formatter, resources, glucose formatter and args.
	 */
	public static final class PredictionAlarmsFragmentComponentImpl implements PredictionAlarmsFragmentComponent {
		Provider destinationArgsProvider;
		Provider predictionAlarmsSettingsViewModelProvider;
		Provider providesFragmentProvider;
		Provider providesViewModelScopeProvider;
		Provider providesViewModelStoreOwnerProvider;
		private final PredictionAlarmsFragmentComponentImpl predictionAlarmsFragmentComponentImpl = this;
		private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;
		private final SettingsComponentImpl settingsComponentImpl;

		public PredictionAlarmsFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl, SettingsComponentImpl settingsComponentImpl, ViewModelModule viewModelModule) {
			this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
			this.settingsComponentImpl = settingsComponentImpl;
			initialize(viewModelModule);
		}

		private final void initialize(ViewModelModule viewModelModuleParam) {
			this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
			this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
			this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
			// The args factory captures the fragment provider from the line above.
			this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
			this.predictionAlarmsSettingsViewModelProvider = PredictionAlarmsSettingsViewModel_Factory.create(this.providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmGroundControlComponentImpl.areNotificationsEnabledUseCaseProvider, cgmGroundControlComponentImpl.providesTimeFormatterProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider, (DestinationArgsProvider_Factory) destinationArgsProvider);
		}

		private PredictionAlarmsSettingsFragment injectPredictionAlarmsSettingsFragment(PredictionAlarmsSettingsFragment instance) {
			PredictionAlarmsSettingsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfPredictionAlarmsSettingsViewModel());
			PredictionAlarmsSettingsFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
			// The pick-time use case is built fresh from the night low and time modules on each
			// injection.
			PredictionAlarmsSettingsFragment_MembersInjector.injectPickNightLowAlertTime(instance, cgmGroundControlComponentImpl.pickNightLowAlertTimeUseCase());
			return instance;
		}

		@Override
		public void inject(PredictionAlarmsSettingsFragment fragment) {
			injectPredictionAlarmsSettingsFragment(fragment);
		}

    public RetainedViewModel<PredictionAlarmsSettingsViewModel> retainedViewModelOfPredictionAlarmsSettingsViewModel(
        ) {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), predictionAlarmsSettingsViewModelProvider);
    }}

  /**
   * Status view component: it holds its own GlucoseAlarmsViewModule, created in the constructor,
   * and builds the state provider from the root on each injection.
   */
  public static final class GlucoseAlarmsStatusViewComponentImpl implements GlucoseAlarmsStatusViewComponent {
    private final GlucoseAlarmsViewModule glucoseAlarmsViewModule;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    private final GlucoseAlarmsStatusViewComponentImpl glucoseAlarmsStatusViewComponentImpl = this;

    public GlucoseAlarmsStatusViewComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      this.glucoseAlarmsViewModule = new GlucoseAlarmsViewModule();
    }

    @Override
    public void inject(GlucoseAlarmsView glucoseAlarmsView) {
      injectGlucoseAlarmsView(glucoseAlarmsView);
    }

    private GlucoseAlarmsView injectGlucoseAlarmsView(GlucoseAlarmsView instance) {
      GlucoseAlarmsView_MembersInjector.injectGlucoseAlarmsStateProvider(instance, glucoseAlarmsStateProvider());
      return instance;
    }

    public GlucoseAlarmsStateProvider glucoseAlarmsStateProvider() {
      // Combines the module with a new enablement flow, settings, glucose formatter and resources,
      // all built for this call.
      return GlucoseAlarmsViewModule_ProvideGlucoseAlarmsStateProviderFactory.provideGlucoseAlarmsStateProvider(glucoseAlarmsViewModule, cgmGroundControlComponentImpl.alarmNotificationsEnablementFlowProvider(), CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(CgmGroundControlComponentImpl.cgmGroundControlModule(cgmGroundControlComponentImpl)), GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.glucoseFormatterModule(cgmGroundControlComponentImpl)), cgmGroundControlComponentImpl.resourceProvider());
    }
  }

  /**
   * Fragment-level settings overview scope; the view model needs only its args.
   */
  public static final class CgmSettingsOverviewFragmentComponentImpl implements CgmSettingsOverviewFragmentComponent {
    Provider cgmSettingsOverviewViewModelProvider;

    Provider destinationArgsProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelStoreOwnerProvider;

    private final CgmSettingsOverviewFragmentComponentImpl cgmSettingsOverviewFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    public CgmSettingsOverviewFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      initialize(viewModelModuleParam);
    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // Args factory over the scoped fragment; it is the view model's only input.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.cgmSettingsOverviewViewModelProvider = CgmSettingsOverviewViewModel_Factory.create(destinationArgsProvider);
    }

    @Override
    public void inject(CgmSettingsOverviewFragment cgmSettingsOverviewFragment) {
      injectCgmSettingsOverviewFragment(cgmSettingsOverviewFragment);
    }

    public RetainedViewModel<CgmSettingsOverviewViewModel> retainedViewModelOfCgmSettingsOverviewViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), cgmSettingsOverviewViewModelProvider);
    }

    private CgmSettingsOverviewFragment injectCgmSettingsOverviewFragment(CgmSettingsOverviewFragment instance) {
      CgmSettingsOverviewFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmSettingsOverviewViewModel());
      return instance;
    }
  }

  /**
   * Fragment-level alarm settings overview scope; its view model takes args and the root's enabled
   * feature provider.
   */
  public static final class CgmAlarmSettingsOverviewFragmentComponentImpl implements CgmAlarmSettingsOverviewFragmentComponent {
    Provider cgmAlarmSettingsOverviewViewModelProvider;

    Provider destinationArgsProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelStoreOwnerProvider;

    private final CgmAlarmSettingsOverviewFragmentComponentImpl cgmAlarmSettingsOverviewFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    public CgmAlarmSettingsOverviewFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      initialize(viewModelModuleParam);
    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.cgmAlarmSettingsOverviewViewModelProvider = CgmAlarmSettingsOverviewViewModel_Factory.create(destinationArgsProvider, cgmGroundControlComponentImpl.providesEnabledFeatureProvider);
    }

    @Override
    public void inject(CgmAlarmSettingsOverviewFragment cgmAlarmSettingsOverviewFragment) {
      injectCgmAlarmSettingsOverviewFragment(cgmAlarmSettingsOverviewFragment);
    }

    public RetainedViewModel<CgmAlarmSettingsOverviewViewModel> retainedViewModelOfCgmAlarmSettingsOverviewViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), cgmAlarmSettingsOverviewViewModelProvider);
    }

    private CgmAlarmSettingsOverviewFragment injectCgmAlarmSettingsOverviewFragment(CgmAlarmSettingsOverviewFragment instance) {
      CgmAlarmSettingsOverviewFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmAlarmSettingsOverviewViewModel());
      return instance;
    }
  }

  /**
   * Fragment-level sensor alarms scope; it needs no fragment provider, since neither the view
   * model nor the fragment receives args.
   */
  public static final class SensorAlarmSettingsFragmentComponentImpl implements SensorAlarmSettingsFragmentComponent {
    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider sensorAlarmsSettingsViewModelProvider;

    private final SensorAlarmSettingsFragmentComponentImpl sensorAlarmSettingsFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    public SensorAlarmSettingsFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      initialize(viewModelModuleParam);
    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      this.sensorAlarmsSettingsViewModelProvider = SensorAlarmsSettingsViewModel_Factory.create(providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider);
    }

    @Override
    public void inject(SensorAlarmsSettingsFragment sensorAlarmsSettingsFragment) {
      injectSensorAlarmsSettingsFragment(sensorAlarmsSettingsFragment);
    }

    public RetainedViewModel<SensorAlarmsSettingsViewModel> retainedViewModelOfSensorAlarmsSettingsViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), sensorAlarmsSettingsViewModelProvider);
    }

    private SensorAlarmsSettingsFragment injectSensorAlarmsSettingsFragment(
        SensorAlarmsSettingsFragment instance) {
      SensorAlarmsSettingsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSensorAlarmsSettingsViewModel());
      // The fragment also gets a settings provider built from the module, alongside the view
      // model's own from the root field.
      SensorAlarmsSettingsFragment_MembersInjector.injectSettingsProvider(instance, CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(CgmGroundControlComponentImpl.cgmGroundControlModule(cgmGroundControlComponentImpl)));
      return instance;
    }
  }

  /**
   * Fragment-level regulatory info scope; the fragment gets only an args provider.
   */
  public static final class CgmRegulatoryInfoFragmentComponentImpl implements CgmRegulatoryInfoFragmentComponent {
    Provider providesFragmentProvider;

    private final CgmRegulatoryInfoFragmentComponentImpl cgmRegulatoryInfoFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    public CgmRegulatoryInfoFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      initialize(viewModelModuleParam);
    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    @Override
    public void inject(CgmRegulatoryInfoFragment cgmRegulatoryInfoFragment) {
      injectCgmRegulatoryInfoFragment(cgmRegulatoryInfoFragment);
    }

    public DestinationArgsProvider<CgmRegulatoryInfoFragment.Args> destinationArgsProviderOfArgs(
        ) {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    private CgmRegulatoryInfoFragment injectCgmRegulatoryInfoFragment(CgmRegulatoryInfoFragment instance) {
      CgmRegulatoryInfoFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      return instance;
    }
  }

  /**
   * Holds the root and settings layer and hands out DnD alarms settings compose components.
   */
  public static final class DndAlarmsSettingsFeatureComponentImpl implements DndAlarmsSettingsFeatureComponent {
    private final DndAlarmsSettingsFeatureComponentImpl dndAlarmsSettingsFeatureComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    public DndAlarmsSettingsFeatureComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
    }

    @Override
    public DndAlarmsSettingsScreenComponent newComposeComponent(ComposeModule composeModule) {
      Objects.requireNonNull(composeModule);
      return new DndAlarmsSettingsScreenComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, dndAlarmsSettingsFeatureComponentImpl, composeModule);
    }
  }

  /**
   * Compose-level DnD alarms settings scope; its view model is wired like the DnD warning one,
   * with the same shared root use cases.
   */
  public static final class DndAlarmsSettingsScreenComponentImpl implements DndAlarmsSettingsScreenComponent {
    private final DndAlarmsSettingsScreenComponentImpl dndAlarmsSettingsScreenComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    private final DndAlarmsSettingsFeatureComponentImpl dndAlarmsSettingsFeatureComponentImpl;

    private final ComposeModule composeModule;

    public DndAlarmsSettingsScreenComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl,
        DndAlarmsSettingsFeatureComponentImpl dndAlarmsSettingsFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      this.dndAlarmsSettingsFeatureComponentImpl = dndAlarmsSettingsFeatureComponentImpl;
      this.composeModule = composeModuleParam;
    }

    @Override
    public DndAlarmsSettingsScreen dndAlarmsSettingsScreen() {
      // The converter here is the alarms-package UiStateConverterUseCase, a different class from
      // the DnD warning screen's.
      return new DndAlarmsSettingsScreen(dndOverrideStateViewModel(), uiStateConverterUseCase());
    }

    @Override
    public void inject(com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsFragment fragment) {
      // The fragment form keeps its view model in RetainedViewModel; its scope and args come from
      // the ComposeModule built from the fragment.
      com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsFragment_MembersInjector.injectResourceProvider(fragment, cgmGroundControlComponentImpl.resourceProvider());
      com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsFragment_MembersInjector.injectViewModel(fragment, new RetainedViewModel<DndOverrideStateViewModel>(fragment, this::dndOverrideStateViewModel));
    }

    public ComposeDestinationArgsProvider<DndOverrideStateArgs> composeDestinationArgsProviderOfDndOverrideStateArgs(
        ) {
      return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public DndOverrideStateViewModel dndOverrideStateViewModel() {
      // Scope, observer, args and store are built per call; the four DnD use cases are the root's
      // shared DoubleCheck instances.
      return new DndOverrideStateViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), AppObservationModule_ProvidesAppActivationObserverFactory.providesAppActivationObserver(CgmGroundControlComponentImpl.appObservationModule(cgmGroundControlComponentImpl)), composeDestinationArgsProviderOfDndOverrideStateArgs(), (CanOpenDnDAccessSettingsUseCase) cgmGroundControlComponentImpl.providesCanOpenDnDAccessSettingsUseCaseProvider.get(), (IsBypassDndEnabledOnAllChannelsUseCase) cgmGroundControlComponentImpl.providesIsBypassDndEnabledOnAllChannelsUseCaseProvider.get(), (IsNotificationPolicyAccessGrantedUseCase) cgmGroundControlComponentImpl.providesIsNotificationPolicyAccessGrantedUseCaseProvider.get(), (SetBypassDndOnChannelUseCase) cgmGroundControlComponentImpl.providesSetBypassDndOnChannelUseCaseProvider.get(), DndWarningModule_ProvidesDndWarningStoreFactory.providesDndWarningStore(CgmGroundControlComponentImpl.dndWarningModule(cgmGroundControlComponentImpl)));
    }

    public DndAlarmsSettingsScreenComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
      this(cgmGroundControlComponentImpl, null, null, null);
    }

    public com.meldalio.cgm.feature.settings.alarms.dnd.state.UiStateConverterUseCase uiStateConverterUseCase(
         ) {
      // New converter over a fresh resource provider per call.
      return new com.meldalio.cgm.feature.settings.alarms.dnd.state.UiStateConverterUseCase(cgmGroundControlComponentImpl.resourceProvider());
    }}

  /**
   * Holds the root and settings layer and hands out glucose alarms compose components.
   */
  public static final class GlucoseAlarmsSettingsFeatureComponentImpl implements GlucoseAlarmsSettingsFeatureComponent {
    private final GlucoseAlarmsSettingsFeatureComponentImpl glucoseAlarmsSettingsFeatureComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    public GlucoseAlarmsSettingsFeatureComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
    }

    @Override
    public GlucoseAlarmsSettingsComponent newComposeComponent(ComposeModule ComposeModule) {
      // getClass() serves only to throw NullPointerException for a null module before the
      // component is built.
      ComposeModule.getClass();
      return new GlucoseAlarmsSettingsComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, glucoseAlarmsSettingsFeatureComponentImpl, ComposeModule);
    }
  }

  /**
   * Compose-level glucose alarms scope for the profile overview, alarm settings and time block
   * screens; every method builds fresh objects, with the alarm profile store and validator coming
   * from root methods.
   */
  public static final class GlucoseAlarmsSettingsComponentImpl implements GlucoseAlarmsSettingsComponent {
    private final GlucoseAlarmsSettingsComponentImpl glucoseAlarmsSettingsComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    private final GlucoseAlarmsSettingsFeatureComponentImpl glucoseAlarmsSettingsFeatureComponentImpl;

    private final ComposeModule composeModule;

    public GlucoseAlarmsSettingsComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl, GlucoseAlarmsSettingsFeatureComponentImpl glucoseAlarmsSettingsFeatureComponentImpl,
        ComposeModule ComposeModule) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      this.glucoseAlarmsSettingsFeatureComponentImpl = glucoseAlarmsSettingsFeatureComponentImpl;
      this.composeModule = ComposeModule;
    }

    @Override
    public AlarmProfileOverviewScreen alarmProfileOverviewScreen() {
      // The screen takes a view model and a notification permission contract, each built by its
      // own method.
      return new AlarmProfileOverviewScreen(alarmProfileOverviewViewModel(), notificationPermissionContract());
    }

    @Override
    public AlarmSettingsScreen alarmSettingsScreen() {
      return new AlarmSettingsScreen(alarmSettingsViewModel(), alarmSettingsUiStateConverter());
    }

    @Override
    public AlarmTimeBlockScreen alarmTimeBlockScreen() {
      return new AlarmTimeBlockScreen(alarmTimeBlockViewModel());
    }

    public AlarmProfileOverviewViewModel alarmProfileOverviewViewModel() {
      // Seven inputs: profile store, scope, resources, enablement flow, the two formatters and
      // args; with the formatters, one view model builds three resource providers.
      return new AlarmProfileOverviewViewModel(this.cgmGroundControlComponentImpl.glucoseAlarmProfileStore(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), this.cgmGroundControlComponentImpl.resourceProvider(), this.cgmGroundControlComponentImpl.alarmNotificationsEnablementFlowProvider(), alarmTimeFormatter(), alarmSettingFormatter(), composeDestinationArgsProviderOfArgs3());
    }

    public ComposeDestinationArgsProvider<AlarmProfileOverviewScreen.Args> composeDestinationArgsProviderOfArgs3(
         ) {
      return new ComposeDestinationArgsProvider<AlarmProfileOverviewScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public AlarmTimeFormatter alarmTimeFormatter() {
      return new AlarmTimeFormatter(this.cgmGroundControlComponentImpl.resourceProvider(), TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
    }

    public NotificationPermissionContract notificationPermissionContract() {
      return new NotificationPermissionContract(new NotificationSettingsIntentFactoryProvider(), alarmProfileOverviewViewModel());
    }

    public AlarmSettingsViewModel alarmSettingsViewModel() {
      // Args, the root's converter, the edit view model provider and scope.
      return new AlarmSettingsViewModel(composeDestinationArgsProviderOfArgs2(), this.cgmGroundControlComponentImpl.editAlarmSettingsUiStateConverter(), editAlarmSettingsViewModelProvider(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    public AlarmSettingsUiStateConverter alarmSettingsUiStateConverter() {
      return new AlarmSettingsUiStateConverter(TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
    }

    public ComposeDestinationArgsProvider<AlarmSettingsScreen.Args> composeDestinationArgsProviderOfArgs2(
         ) {
      return new ComposeDestinationArgsProvider<AlarmSettingsScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public EditAlarmSettingsViewModelProvider editAlarmSettingsViewModelProvider() {
      // A new validator from the root and a freshly provided glucose formatter.
      return new EditAlarmSettingsViewModelProvider(this.cgmGroundControlComponentImpl.alarmSettingsValidator(), GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.getGlucoseFormatterModule(cgmGroundControlComponentImpl)));
    }

    public AlarmTimeBlockViewModel alarmTimeBlockViewModel() {
      // Args, scope and the edit time block view model provider.
      return new AlarmTimeBlockViewModel(composeDestinationArgsProviderOfArgs(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), editTimeBlockViewModelProvider());
    }

    public ComposeDestinationArgsProvider<AlarmTimeBlockScreen.Args> composeDestinationArgsProviderOfArgs(
         ) {
      return new ComposeDestinationArgsProvider<AlarmTimeBlockScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public EditTimeBlockViewModelProvider editTimeBlockViewModelProvider() {
      // Resources and time formatter, both built for this call.
      return new EditTimeBlockViewModelProvider(this.cgmGroundControlComponentImpl.resourceProvider(), TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
    }

    public AlarmSettingFormatter alarmSettingFormatter() {
      // Resources and a freshly provided glucose formatter.
      return new AlarmSettingFormatter(this.cgmGroundControlComponentImpl.resourceProvider(), GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.getGlucoseFormatterModule(cgmGroundControlComponentImpl)));
    }
  }
}
