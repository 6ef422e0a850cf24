/*
 * Populates 25 dependency fields of a LogbookApplication from 25 stored value sources. The
 * constructor or create() only records the sources. injectMembers later calls get() on each source
 * in a fixed order, casts the value to the field's type, and hands it to the matching static
 * inject method, which assigns one field. The static inject methods do nothing else and can be
 * called on their own to set a single field. The fields receive these values only once
 * injectMembers has run on the instance.
 */
package com.meldalio.logbook;

import Fc.a_2;

import android.content.SharedPreferences;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.user.UserPreferencesMigration;
import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.appservice.AppService;
import com.meldalio.logbook.common.countly.CountlyWrapper;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.forceltr.ForceLtrEnglishIfNeededUseCase;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.realminstancecache.RealmInstanceCache;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.logbook.common.user.userscope.autoswitch.UserComponentSwitchingAppService;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.monitoring.track.TrackabilityChecker;
import com.meldalio.time.format.api.TimeFormatter;

import java.util.Set;

import tc.b_2;

/**
 * Sets fields on an existing LogbookApplication instead of constructing it. Fields are written
 * directly, so they must stay non-private and this class must stay in com.meldalio.logbook.
 */
public final class LogbookApplication_MembersInjector implements b_2 {
    /**
     * All sources share the type a_2, so the compiler cannot tell them apart. Which field a value
     * lands in is fixed only by constructor position and by the cast in injectMembers, and a
     * source yielding the wrong type fails with ClassCastException when injectMembers runs, not
     * when the injector is built.
     */
    private final a_2 activityLifeCycleHelperProvider;
    private final a_2 appActivationObserverProvider;
    private final a_2 syncCoordinatorProvider;
    private final a_2 historySyncProvider;
    private final a_2 mergeResultIssueHandlerProvider;
    private final a_2 userPreferencesProvider;
    private final a_2 sharedPreferencesProvider;
    private final a_2 userStoreProvider;
    /**
     * Named like the LogbookApplication field it feeds, with no extra Provider suffix; its get()
     * result is the UserSessionProvider value itself, and dispatcherProvider follows the same
     * pattern.
     */
    private final a_2 userSessionProvider;
    private final a_2 dataServiceProvider;
    private final a_2 enabledFeatureStoreProvider;
    private final a_2 trackabilityCheckerProvider;
    private final a_2 countlyWrapperProvider;
    private final a_2 buildConfigProvider;
    private final a_2 userPreferencesMigrationProvider;
    private final a_2 realmInstanceCacheProvider;
    /**
     * Source for the logbookWorkerConfiguration field; its value is cast to j3.b_2 in
     * injectMembers.
     */
    private final a_2 logbookWorkerConfigurationProvider;
    private final a_2 dispatcherProvider;
    private final a_2 ioCoroutineScopeProvider;
    private final a_2 uiCoroutineScopeProvider;
    private final a_2 timeFormatterProvider;
    private final a_2 forceLtrEnglishIfNeededProvider;
    /**
     * Source for appServices; its value is cast to a raw Set, so element types are never checked
     * in this class.
     */
    private final a_2 appServicesProvider;
    private final a_2 userComponentSwitchingAppServiceProvider;
    private final a_2 dateTimeFormatterProvider;

    /**
     * Untyped entry point: it casts the argument to LogbookApplication, so any other object throws
     * ClassCastException before a single field is set.
     */
    public void injectMembers(Object instance) {
        injectMembers((LogbookApplication) instance);
    }

    /**
     * Writes the fields in declaration order with one get() per source per call. If a get()
     * throws, the fields before it are already set and the rest keep their previous values.
     * Calling it twice asks every source again and overwrites all 25 fields.
     */
    public void injectMembers(LogbookApplication instance) {
        // This source is asked first; any source whose get() has side effects runs them in the
        // order of the lines below.
        injectActivityLifeCycleHelper(instance, (ActivityLifeCycleHelper) activityLifeCycleHelperProvider.get());
        injectAppActivationObserver(instance, (AppActivationObserver) appActivationObserverProvider.get());
        injectSyncCoordinator(instance, (SyncCoordinator) syncCoordinatorProvider.get());
        injectHistorySync(instance, (LogbookHistorySync) historySyncProvider.get());
        injectMergeResultIssueHandler(instance, (MergeResultIssueHandler) mergeResultIssueHandlerProvider.get());
        injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
        injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
        injectUserStore(instance, (UserStore) userStoreProvider.get());
        injectUserSessionProvider(instance, (UserSessionProvider) userSessionProvider.get());
        injectDataService(instance, (DataService) dataServiceProvider.get());
        injectEnabledFeatureStore(instance, (EnabledFeatureStore) enabledFeatureStoreProvider.get());
        injectTrackabilityChecker(instance, (TrackabilityChecker) trackabilityCheckerProvider.get());
        injectCountlyWrapper(instance, (CountlyWrapper) countlyWrapperProvider.get());
        injectBuildConfig(instance, (AppBuildConfig) buildConfigProvider.get());
        // UserPreferencesMigration receives its own UserPreferences and SharedPreferences from its
        // own source; whether they are the same objects written just above depends on those
        // sources, not on this class.
        injectUserPreferencesMigration(instance, (UserPreferencesMigration) userPreferencesMigrationProvider.get());
        injectRealmInstanceCache(instance, (RealmInstanceCache) realmInstanceCacheProvider.get());
        // The cast target j3.b_2 must match the parameter type of
        // injectLogbookWorkerConfiguration, or this line fails to compile.
        injectLogbookWorkerConfiguration(instance, (j3.b_2) logbookWorkerConfigurationProvider.get());
        injectDispatcherProvider(instance, (DispatcherProvider) dispatcherProvider.get());
        injectIoCoroutineScope(instance, (IoCoroutineScope) ioCoroutineScopeProvider.get());
        injectUiCoroutineScope(instance, (UiCoroutineScope) uiCoroutineScopeProvider.get());
        injectTimeFormatter(instance, (TimeFormatter) timeFormatterProvider.get());
        injectForceLtrEnglishIfNeeded(instance,
                (ForceLtrEnglishIfNeededUseCase) forceLtrEnglishIfNeededProvider.get());
        // The raw Set cast leaves the element type unchecked, so the set reaches appServices with
        // whatever contents its source gave it.
        injectAppServices(instance, (Set) appServicesProvider.get());
        injectUserComponentSwitchingAppService(instance,
                (UserComponentSwitchingAppService) userComponentSwitchingAppServiceProvider.get());
        // Last write; once this returns, all 25 fields hold the values fetched during this call.
        injectDateTimeFormatter(instance, (ZonedDateTimeFormatter) dateTimeFormatterProvider.get());
    }

    /**
     * Parameter order must match the order create() passes. Since every parameter has the same
     * type, swapping two arguments still compiles but misroutes values: a ClassCastException in
     * injectMembers if the types differ, and a silent assignment to the wrong field if they match.
     */
    public LogbookApplication_MembersInjector(a_2 activityLifeCycleHelperProvider,
            a_2 appActivationObserverProvider,
            a_2 syncCoordinatorProvider, a_2 historySyncProvider,
            a_2 mergeResultIssueHandlerProvider,
            a_2 userPreferencesProvider, a_2 sharedPreferencesProvider,
            a_2 userStoreProvider, a_2 userSessionProvider,
            a_2 dataServiceProvider, a_2 enabledFeatureStoreProvider,
            a_2 trackabilityCheckerProvider, a_2 countlyWrapperProvider,
            a_2 buildConfigProvider,
            a_2 userPreferencesMigrationProvider,
            a_2 realmInstanceCacheProvider,
            a_2 logbookWorkerConfigurationProvider,
            a_2 dispatcherProvider, a_2 ioCoroutineScopeProvider,
            a_2 uiCoroutineScopeProvider, a_2 timeFormatterProvider,
            a_2 forceLtrEnglishIfNeededProvider,
            a_2 appServicesProvider,
            a_2 userComponentSwitchingAppServiceProvider,
            a_2 dateTimeFormatterProvider) {
        // Only stores the sources; no get() is called here, so building the injector creates no
        // dependency.
        this.activityLifeCycleHelperProvider = activityLifeCycleHelperProvider;
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.historySyncProvider = historySyncProvider;
        this.mergeResultIssueHandlerProvider = mergeResultIssueHandlerProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.userStoreProvider = userStoreProvider;
        this.userSessionProvider = userSessionProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
        this.trackabilityCheckerProvider = trackabilityCheckerProvider;
        this.countlyWrapperProvider = countlyWrapperProvider;
        this.buildConfigProvider = buildConfigProvider;
        this.userPreferencesMigrationProvider = userPreferencesMigrationProvider;
        this.realmInstanceCacheProvider = realmInstanceCacheProvider;
        this.logbookWorkerConfigurationProvider = logbookWorkerConfigurationProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
        this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.forceLtrEnglishIfNeededProvider = forceLtrEnglishIfNeededProvider;
        this.appServicesProvider = appServicesProvider;
        this.userComponentSwitchingAppServiceProvider = userComponentSwitchingAppServiceProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    }

    /**
     * Declared to return b_2; passes all 25 arguments through unchanged and in the same order.
     */
    public static b_2 create(a_2 activityLifeCycleHelperProvider,
            a_2 appActivationObserverProvider,
            a_2 syncCoordinatorProvider, a_2 historySyncProvider,
            a_2 mergeResultIssueHandlerProvider,
            a_2 userPreferencesProvider, a_2 sharedPreferencesProvider,
            a_2 userStoreProvider, a_2 userSessionProvider,
            a_2 dataServiceProvider, a_2 enabledFeatureStoreProvider,
            a_2 trackabilityCheckerProvider, a_2 countlyWrapperProvider,
            a_2 buildConfigProvider,
            a_2 userPreferencesMigrationProvider,
            a_2 realmInstanceCacheProvider,
            a_2 logbookWorkerConfigurationProvider,
            a_2 dispatcherProvider, a_2 ioCoroutineScopeProvider,
            a_2 uiCoroutineScopeProvider, a_2 timeFormatterProvider,
            a_2 forceLtrEnglishIfNeededProvider,
            a_2 appServicesProvider,
            a_2 userComponentSwitchingAppServiceProvider,
            a_2 dateTimeFormatterProvider) {
        return new LogbookApplication_MembersInjector(activityLifeCycleHelperProvider, appActivationObserverProvider, syncCoordinatorProvider, historySyncProvider, mergeResultIssueHandlerProvider, userPreferencesProvider, sharedPreferencesProvider, userStoreProvider, userSessionProvider, dataServiceProvider, enabledFeatureStoreProvider, trackabilityCheckerProvider, countlyWrapperProvider, buildConfigProvider, userPreferencesMigrationProvider, realmInstanceCacheProvider, logbookWorkerConfigurationProvider, dispatcherProvider, ioCoroutineScopeProvider, uiCoroutineScopeProvider, timeFormatterProvider, forceLtrEnglishIfNeededProvider, appServicesProvider, userComponentSwitchingAppServiceProvider, dateTimeFormatterProvider);
    }

    /**
     * Each static inject method writes one field directly with no null check, so a null argument
     * is stored as null and any earlier value is overwritten.
     */
    public static void injectActivityLifeCycleHelper(LogbookApplication instance,
            ActivityLifeCycleHelper activityLifeCycleHelper) {
        instance.activityLifeCycleHelper = activityLifeCycleHelper;
    }

    public static void injectAppActivationObserver(LogbookApplication instance,
            AppActivationObserver appActivationObserver) {
        instance.appActivationObserver = appActivationObserver;
    }

    public static void injectSyncCoordinator(LogbookApplication instance, SyncCoordinator syncCoordinator) {
        instance.syncCoordinator = syncCoordinator;
    }

    public static void injectHistorySync(LogbookApplication instance, LogbookHistorySync historySync) {
        instance.historySync = historySync;
    }

    public static void injectMergeResultIssueHandler(LogbookApplication instance,
            MergeResultIssueHandler mergeResultIssueHandler) {
        instance.mergeResultIssueHandler = mergeResultIssueHandler;
    }

    public static void injectUserPreferences(LogbookApplication instance, UserPreferences userPreferences) {
        instance.userPreferences = userPreferences;
    }

    public static void injectSharedPreferences(LogbookApplication instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectUserStore(LogbookApplication instance, UserStore userStore) {
        instance.userStore = userStore;
    }

    public static void injectUserSessionProvider(LogbookApplication instance,
            UserSessionProvider userSessionProvider) {
        instance.userSessionProvider = userSessionProvider;
    }

    public static void injectDataService(LogbookApplication instance, DataService dataService) {
        instance.dataService = dataService;
    }

    public static void injectEnabledFeatureStore(LogbookApplication instance,
            EnabledFeatureStore enabledFeatureStore) {
        instance.enabledFeatureStore = enabledFeatureStore;
    }

    public static void injectTrackabilityChecker(LogbookApplication instance,
            TrackabilityChecker trackabilityChecker) {
        instance.trackabilityChecker = trackabilityChecker;
    }

    public static void injectCountlyWrapper(LogbookApplication instance, CountlyWrapper countlyWrapper) {
        instance.countlyWrapper = countlyWrapper;
    }

    public static void injectBuildConfig(LogbookApplication instance, AppBuildConfig buildConfig) {
        instance.buildConfig = buildConfig;
    }

    /**
     * Only stores the migration object; nothing here runs it.
     */
    public static void injectUserPreferencesMigration(LogbookApplication instance,
            UserPreferencesMigration userPreferencesMigration) {
        instance.userPreferencesMigration = userPreferencesMigration;
    }

    public static void injectRealmInstanceCache(LogbookApplication instance,
            RealmInstanceCache realmInstanceCache) {
        instance.realmInstanceCache = realmInstanceCache;
    }

    public static void injectLogbookWorkerConfiguration(LogbookApplication instance,
            j3.b_2 logbookWorkerConfiguration) {
        instance.logbookWorkerConfiguration = logbookWorkerConfiguration;
    }

    public static void injectDispatcherProvider(LogbookApplication instance,
            DispatcherProvider dispatcherProvider) {
        instance.dispatcherProvider = dispatcherProvider;
    }

    public static void injectIoCoroutineScope(LogbookApplication instance,
            IoCoroutineScope ioCoroutineScope) {
        instance.ioCoroutineScope = ioCoroutineScope;
    }

    public static void injectUiCoroutineScope(LogbookApplication instance, UiCoroutineScope uiCoroutineScope) {
        instance.uiCoroutineScope = uiCoroutineScope;
    }

    public static void injectTimeFormatter(LogbookApplication instance, TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }

    public static void injectForceLtrEnglishIfNeeded(LogbookApplication instance,
            ForceLtrEnglishIfNeededUseCase forceLtrEnglishIfNeeded) {
        instance.forceLtrEnglishIfNeeded = forceLtrEnglishIfNeeded;
    }

    /**
     * Stores the given set object itself, not a copy, so later changes to that set are visible
     * through instance.appServices.
     */
    public static void injectAppServices(LogbookApplication instance, Set<AppService> appServices) {
        instance.appServices = appServices;
    }

    public static void injectUserComponentSwitchingAppService(LogbookApplication instance,
            UserComponentSwitchingAppService userComponentSwitchingAppService) {
        instance.userComponentSwitchingAppService = userComponentSwitchingAppService;
    }

    public static void injectDateTimeFormatter(LogbookApplication instance,
            ZonedDateTimeFormatter dateTimeFormatter) {
        // Like the other static setters, it overwrites any value already in the field.
        instance.dateTimeFormatter = dateTimeFormatter;
    }
}
