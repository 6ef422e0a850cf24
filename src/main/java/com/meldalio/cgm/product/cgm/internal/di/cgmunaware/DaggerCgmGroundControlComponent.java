package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import ah.w1_2;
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

/**
 * Entry point for building a CgmGroundControlComponent. The class holds no state and cannot be
 * instantiated, so builder() is the only way in.
 */
public final class DaggerCgmGroundControlComponent {

    /**
     * Returns a new builder, which must be configured with the necessary inputs
     * and then used to create an instance.
     */
    public static Builder builder() {
        // The int argument is ignored; Builder(int) just delegates to the private no-arg
        // constructor, so every builder starts with all module fields null.
        return new Builder(0);
    }

    /**
     * Use {@link #builder()}.
     */
    private DaggerCgmGroundControlComponent() {
    }

    /**
     * Collects module instances before build(). Each setter rejects null with
     * NullPointerException, so a field stays null only when its setter was never called. Calling a
     * setter twice keeps the last value.
     */
    public static final class Builder {
        private CalibrationModule calibrationModule;

        private AppObservationModule appObservationModule;

        private BluecandyModule bluecandyModule;

        private CgmGroundControlModule cgmGroundControlModule;

        private DataStoreModule dataStoreModule;

        private DndWarningModule dndWarningModule;

        private EventLogModule eventLogModule;

        private GlucoseAlarmsModule glucoseAlarmsModule;

        private GlucoseFormatterModule glucoseFormatterModule;

        private GmiModule gmiModule;

        private LogEntryAdapterModule logEntryAdapterModule;

        private MarkupModule markupModule;

        private NavigationModule navigationModule;

        private NightLowModule nightLowModule;

        private NotificationModule notificationModule;

        private PatternModule patternModule;

        private ShutdownModule shutdownModule;

        private TimeInRangeModule timeInRangeModule;

        private TimeModule timeModule;

        private DarkModeModule darkModeModule;

        private DisconnectFlowModule disconnectFlowModule;

        private CoroutineScopeModule coroutineScopeModule;

        private ForegroundRunnerModule foregroundRunnerModule;

        /**
         * The parameter is never read. It only gives builder() a public constructor to call while
         * the no-arg one stays private.
         */
        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        /**
         * Six modules get a default instance when unset: glucose alarms, coroutine scope, dark
         * mode, markup, notification and time in range. The other seventeen are passed to w1_2.o
         * together with their class and then handed to the component exactly as they are. The
         * defaults are written back into the builder fields, so a second build() on the same
         * builder reuses those default instances instead of making new ones.
         */
        public CgmGroundControlComponent build() {
            // Default module. A module given through glucoseAlarmsModule(...) is kept and never
            // replaced.
            if (glucoseAlarmsModule == null) {
                this.glucoseAlarmsModule = new GlucoseAlarmsModule();
            }
            // The class literal goes along with the module so the call has the module's type even
            // when the field is null. Keep each pair matched when adding or renaming a module.
            w1_2.o(AppObservationModule.class, appObservationModule);
            w1_2.o(BluecandyModule.class, bluecandyModule);
            w1_2.o(CalibrationModule.class, calibrationModule);
            w1_2.o(CgmGroundControlModule.class, cgmGroundControlModule);
            // Default module, as with glucose alarms above.
            if (coroutineScopeModule == null) {
                this.coroutineScopeModule = new CoroutineScopeModule();
            }
            w1_2.o(DataStoreModule.class, dataStoreModule);
            if (darkModeModule == null) {
                this.darkModeModule = new DarkModeModule();
            }
            w1_2.o(DndWarningModule.class, dndWarningModule);
            w1_2.o(EventLogModule.class, eventLogModule);
            // Foreground runner has no default and goes through the same w1_2.o call as the others
            // without one.
            w1_2.o(ForegroundRunnerModule.class, foregroundRunnerModule);
            w1_2.o(GlucoseFormatterModule.class, glucoseFormatterModule);
            w1_2.o(GmiModule.class, gmiModule);
            w1_2.o(LogEntryAdapterModule.class, logEntryAdapterModule);
            if (markupModule == null) {
                this.markupModule = new MarkupModule();
            }
            w1_2.o(NavigationModule.class, navigationModule);
            w1_2.o(NightLowModule.class, nightLowModule);
            if (notificationModule == null) {
                this.notificationModule = new NotificationModule();
            }
            w1_2.o(PatternModule.class, patternModule);
            w1_2.o(ShutdownModule.class, shutdownModule);
            if (timeInRangeModule == null) {
                this.timeInRangeModule = new TimeInRangeModule();
            }
            w1_2.o(TimeModule.class, timeModule);
            w1_2.o(DisconnectFlowModule.class, disconnectFlowModule);
            // The argument order must follow the constructor's parameter order. Every parameter
            // has a distinct type, so a swap does not compile. The alarm manager and wake lock
            // modules are not passed because the builder never stores them.
            return new CgmGroundControlComponentImpl(glucoseAlarmsModule, appObservationModule, bluecandyModule, calibrationModule, cgmGroundControlModule, coroutineScopeModule, dataStoreModule, darkModeModule, dndWarningModule, eventLogModule, foregroundRunnerModule, glucoseFormatterModule, gmiModule, logEntryAdapterModule, markupModule, navigationModule, nightLowModule, notificationModule, patternModule, shutdownModule, timeInRangeModule, timeModule, disconnectFlowModule);
        }

        // The module is no longer used; it is only checked for null.
        @Deprecated
        public Builder alarmManagerModule(AlarmManagerModule alarmManagerModule) {
            // A null argument still throws here, even though the value is then dropped.
            Objects.requireNonNull(alarmManagerModule);
            return this;
        }

        public Builder appObservationModule(AppObservationModule appObservationModule) {
            // requireNonNull throws on null before the assignment, so a null never replaces a
            // value set earlier.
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
            // Setting this replaces the default that build() would otherwise create. The same
            // applies to the dark mode, glucose alarms, markup, notification and time in range
            // setters.
            this.coroutineScopeModule = Objects.requireNonNull(coroutineScopeModule);
            return this;
        }

        public Builder darkModeModule(DarkModeModule darkModeModule) {
            this.darkModeModule = Objects.requireNonNull(darkModeModule);
            return this;
        }

        public Builder dataStoreModule(DataStoreModule dataStoreModule) {
            this.dataStoreModule = Objects.requireNonNull(dataStoreModule);
            return this;
        }

        public Builder disconnectFlowModule(DisconnectFlowModule disconnectFlowModule) {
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
            this.notificationModule = Objects.requireNonNull(notificationModule);
            return this;
        }

        public Builder patternModule(PatternModule patternModule) {
            this.patternModule = Objects.requireNonNull(patternModule);
            return this;
        }

        public Builder shutdownModule(ShutdownModule shutdownModule) {
            this.shutdownModule = Objects.requireNonNull(shutdownModule);
            return this;
        }

        public Builder timeInRangeModule(TimeInRangeModule timeInRangeModule) {
            this.timeInRangeModule = Objects.requireNonNull(timeInRangeModule);
            return this;
        }

        public Builder timeModule(TimeModule timeModule) {
            this.timeModule = Objects.requireNonNull(timeModule);
            return this;
        }

        // The module is no longer used; it is only checked for null.
        @Deprecated
        public Builder wakeLockModule(WakeLockModule wakeLockModule) {
            // A null argument still throws here, even though the value is then dropped.
            Objects.requireNonNull(wakeLockModule);
            return this;
        }
    }

    /**
     * The built component. It keeps fourteen of its twenty-three modules as fields. The others are
     * used only while the constructor runs and are not reachable afterwards.
     */
    public static final class CgmGroundControlComponentImpl implements CgmGroundControlComponent {
        /**
         * Points to this same instance and is assigned during field initialization, so it is
         * already set before the constructor body and the initialize calls run.
         */
        private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl = this;

        /**
         * Final module fields. They are exposed only through the static getters at the end of the
         * class.
         */
        private final CgmGroundControlModule cgmGroundControlModule;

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
         * These fields are neither final nor private, and the constructor does not assign them
         * directly. Each one stays null until something sets it, so code reading one of them must
         * not run before the initialize steps finish.
         */
        Provider providesContextProvider;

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

        Provider providesEnabledFeatureProvider;

        Provider providesNotificationPolicySettingsLauncherProvider;

        Provider provideExpandedDarkModeWarningStoreProvider;

        Provider providesResourceProvider;

        Provider isSystemInDarkModeUseCaseProvider;

        Provider providesDecimalFormatProvider;

        Provider providesGlucoseConcentrationFormatterProvider;

        Provider providesConnectivityStateProvider;

        Provider expandedDarkModeWarningSharedPrefsProvider;

        Provider alarmNotificationsEnablementFlowProvider;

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

        Provider settingsDestinationProvider;

        /**
         * The constructor is public, so a caller can skip Builder. That caller then gets neither
         * the default modules nor the w1_2.o calls, and any argument may be null.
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
            // The module fields are assigned before any initialize step runs, so those steps see
            // them already set. Moving the assignments below the initialize calls would let the
            // steps read nulls.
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
            // Four initialize steps run in a fixed order with the same arguments. All twenty-three
            // modules are passed, including the nine that have no field, so this is the only place
            // those nine are available. Keep the order when splitting or reordering the steps.
            initialize(glucoseAlarmsModule, appObservationModule, bluecandyModule, calibrationModule,
                    cgmGroundControlModule, coroutineScopeModule, dataStoreModule, darkModeModule, dndWarningModule,
                    eventLogModule, foregroundRunnerModule, glucoseFormatterModule, gmiModule, logEntryAdapterModule,
                    markupModule, navigationModule, nightLowModule, notificationModule, patternModule,
                    shutdownModule, timeInRangeModule, timeModule, disconnectFlowModule);
            // Runs after initialize, so it can rely on anything initialize has set.
            initialize2(glucoseAlarmsModule, appObservationModule, bluecandyModule, calibrationModule,
                    cgmGroundControlModule, coroutineScopeModule, dataStoreModule, darkModeModule, dndWarningModule,
                    eventLogModule, foregroundRunnerModule, glucoseFormatterModule, gmiModule, logEntryAdapterModule,
                    markupModule, navigationModule, nightLowModule, notificationModule, patternModule,
                    shutdownModule, timeInRangeModule, timeModule, disconnectFlowModule);
            // Runs after initialize and initialize2.
            initialize3(glucoseAlarmsModule, appObservationModule, bluecandyModule, calibrationModule,
                    cgmGroundControlModule, coroutineScopeModule, dataStoreModule, darkModeModule, dndWarningModule,
                    eventLogModule, foregroundRunnerModule, glucoseFormatterModule, gmiModule, logEntryAdapterModule,
                    markupModule, navigationModule, nightLowModule, notificationModule, patternModule,
                    shutdownModule, timeInRangeModule, timeModule, disconnectFlowModule);
            // Runs last, after the other three initialize steps.
            initialize4(glucoseAlarmsModule, appObservationModule, bluecandyModule, calibrationModule,
                    cgmGroundControlModule, coroutineScopeModule, dataStoreModule, darkModeModule, dndWarningModule,
                    eventLogModule, foregroundRunnerModule, glucoseFormatterModule, gmiModule, logEntryAdapterModule,
                    markupModule, navigationModule, nightLowModule, notificationModule, patternModule,
                    shutdownModule, timeInRangeModule, timeModule, disconnectFlowModule);
        }

        /**
         * The static getters return the stored module as is, with no copy and no default. If the
         * public constructor was called with null, the getter returns null.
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

        public static NightLowModule getNightLowModule(CgmGroundControlComponentImpl impl) {
            return impl.nightLowModule;
        }
    }
}
