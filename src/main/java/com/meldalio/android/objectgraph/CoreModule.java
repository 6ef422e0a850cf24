/*
 * Supplies Dagger bindings for the app's core services from one Context and a production flag
 * given at construction. Most providers wrap that Context in a new implementation object. Log
 * entries and sensor measurements each get a chain in which a candidate rule, plus a resolver for
 * log entries, feeds a merge resolution service, which in turn feeds a persistence service; every
 * link shares the one DataService. Bindings marked @Singleton are reused within the component,
 * while unmarked ones build a new object on each injection.
 */
package com.meldalio.android.objectgraph;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.meldalio.android.ClientInfo;
import com.meldalio.android.database.DataService;
import com.meldalio.android.database.DatabaseHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryMergeCandidateRule;
import com.meldalio.android.domain.LogEntryMergeResolutionService;
import com.meldalio.android.domain.LogEntryMergeResolver;
import com.meldalio.android.domain.LogEntryPersistanceService;
import com.meldalio.android.domain.LogEntryPersistanceServiceImpl;
import com.meldalio.android.domain.MergeCandidateRule;
import com.meldalio.android.domain.MergeResolutionService;
import com.meldalio.android.domain.MergeResolver;
import com.meldalio.android.domain.SensorMeasurement;
import com.meldalio.android.domain.SensorMeasurementMergeCandidateRule;
import com.meldalio.android.domain.SensorMeasurementMergeResolutionService;
import com.meldalio.android.domain.SensorMeasurementPersistanceService;
import com.meldalio.android.domain.SensorMeasurementPersistanceServiceImpl;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserPreferencesImpl;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.domain.user.UserSettingsImpl;
import com.meldalio.android.events.EventBus;
import com.meldalio.logbook.common.challenge.ChallengesHttpService;
import com.meldalio.android.statistic.CalculateTask;
import com.meldalio.android.statistic.StatisticsCalculator;
import com.meldalio.android.statistic.StatisticsCalculatorImpl;
import com.meldalio.android.sync.service.ChallengeStartService;
import com.meldalio.android.util.ConnectivityUtil;
import com.meldalio.android.util.ConnectivityUtilImpl;
import com.meldalio.android.util.FileService;
import com.meldalio.android.util.FileServiceImpl;
import com.meldalio.android.util.VersionUtils;

import dagger.Provides;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Module that defines common core-related providers.
 */
@dagger.Module
public class CoreModule {

    /**
     * Application context used by every provider that needs one, except providesClientInfo, which
     * takes its Context from the graph instead.
     */
    private final Context context;
    /**
     * Exposed as an unqualified boolean binding, so any plain boolean injected from this graph
     * receives this flag.
     */
    private final boolean isProductiveVersion;

    public CoreModule(Context context, boolean productionVersion) {
        super();
        this.context = context;
        this.isProductiveVersion = productionVersion;
    }

    @Provides
    boolean providesIsProductionVersion() {
        return isProductiveVersion;
    }

    @Provides
    ClientInfo providesClientInfo(Context context, @Named("3GranularityVersionName") String currentVersion) {
        return new ClientInfo(context, currentVersion);
    }

    @Provides
    @Singleton
    UserSettings providesUserSetting() {
        return new UserSettingsImpl(context);
    }

    /**
     * Obtained from DatabaseHelper.getUniqueInstance rather than constructed here; the merge and
     * persistence providers below all receive this binding.
     */
    @Provides
    @Singleton
    DataService providesDataService() {
        return DatabaseHelper.getUniqueInstance(context);
    }

    @Provides
    @Singleton
    UserPreferences providesUserPreferences() {
        return new UserPreferencesImpl(context);
    }

    /**
     * The calculator gets the Provider itself, not one CalculateTask, so it can request task
     * instances when it needs them.
     */
    @Provides
    @Singleton
    StatisticsCalculator providesStatisticsCalculator(Provider<CalculateTask> calculateTaskProvider) {
        return new StatisticsCalculatorImpl(context, calculateTaskProvider);
    }

    @Provides
    @Named("NoDelete")
    SharedPreferences providesNoDeleteSharedPrefs() {
        return context.getSharedPreferences("PREFS_MY_SUGR_CORE_NO_DELETE", Context.MODE_PRIVATE);
    }

    @Provides
    @Named("Core")
    SharedPreferences providesSharedPreferences() {
        return context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
    }

    @Provides
    @Named("appConfig")
    SharedPreferences providesConfigSharedPreferences() {
        return context.getSharedPreferences("PREFS_MELDALIO_APP_CONFIG", Context.MODE_PRIVATE);
    }

    @Provides
    Handler providesHandler() {
        return new Handler(context.getMainLooper());
    }

    /**
     * Static providers need no module instance; the candidate rule and resolver built here feed
     * providesMergeResolutionService together with the DataService.
     */
    @Provides
    static MergeResolver<LogEntry> providesLogEntryMergeResolver() {
        return new LogEntryMergeResolver();
    }

    @Provides
    static MergeCandidateRule<LogEntry> providesLogEntryMergeCandidateRule() {
        return new LogEntryMergeCandidateRule();
    }

    @Provides
    static MergeResolutionService<LogEntry> providesMergeResolutionService(
            MergeCandidateRule<LogEntry> logEntryMergeCandidateRule,
            MergeResolver<LogEntry> logEntryMergeResolver, DataService dataService) {
        return new LogEntryMergeResolutionService(logEntryMergeCandidateRule, logEntryMergeResolver,
                dataService);
    }

    @Provides
    static MergeCandidateRule<SensorMeasurement> providesSensorMeasurementMergeCandidateRule() {
        return new SensorMeasurementMergeCandidateRule();
    }

    /**
     * Unlike the log-entry chain, this resolution service takes no MergeResolver, only the
     * candidate rule and the DataService.
     */
    @Provides
    static MergeResolutionService<SensorMeasurement> providesSensorMeasurementMergeResolultionService(
            MergeCandidateRule<SensorMeasurement> sensorMeasurementMergeCandidateRule,
            DataService dataService) {
        return new SensorMeasurementMergeResolutionService(sensorMeasurementMergeCandidateRule,
                dataService);
    }

    /**
     * Singleton while its resolution service is unscoped, so the one persistence service keeps the
     * resolution service built at its first creation.
     */
    @Provides
    @Singleton
    static SensorMeasurementPersistanceService providesSensorMeasurementsPersistanceService(
            MergeResolutionService<SensorMeasurement> mergeResolutionService,
            DataService dataService) {
        return new SensorMeasurementPersistanceServiceImpl(mergeResolutionService, dataService);
    }

    @Provides
    @Singleton
    static EventBus providesEventBus() {
        return new EventBus();
    }

    @Provides
    @Singleton
    LogEntryPersistanceService providesLogEntryPersistanceService(
            MergeResolutionService<LogEntry> logEntryMergeResolutionService,
            DataService dataService) {
        return new LogEntryPersistanceServiceImpl(logEntryMergeResolutionService, dataService);
    }

    /**
     * Calls provideCurrentVersioFullName directly, so the package lookup runs again on each call;
     * VersionUtils.extractVersionWith3Granularity reshapes the result, and this is the string
     * ClientInfo receives.
     */
    @Provides
    @Named("3GranularityVersionName")
    String provideCurrentVersion3Granularity() {
        return VersionUtils.extractVersionWith3Granularity(provideCurrentVersioFullName());
    }

    @Provides
    @Named("FullVersionName")
    String provideCurrentVersioFullName() {
        PackageInfo pInfo = null;
        String version = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @Provides
    ChallengeStartService providesChallengeStartService(ChallengesHttpService challengeHttpService) {
        return new ChallengeStartService(challengeHttpService);
    }

    @Provides
    FileService providesFileService() {
        return new FileServiceImpl(context);
    }

    @Provides
    @Singleton
    ConnectivityUtil providesConnectivityUtil() {
        return new ConnectivityUtilImpl(context);
    }

    @Provides
    @Named("GMT")
    SimpleDateFormat providesSimpleDateFormat() {
        // Abbreviated weekday, two-digit day, abbreviated month, four-digit year, 24-hour time and
        // a literal GMT; Locale.US keeps the names in English whatever the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        // Without this line the time would be printed in the device's time zone next to a literal
        // GMT suffix. The binding is unscoped, so each injection gets its own formatter, which
        // matters because SimpleDateFormat holds mutable state and is not thread-safe.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf;
    }

}
