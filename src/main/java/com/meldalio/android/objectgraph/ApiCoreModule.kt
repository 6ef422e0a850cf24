/*
 * Supplies core objects through provider methods. Most build a new implementation on each call and
 * return it as its interface type, two hand out DAOs already owned by a DataService, and others
 * derive platform objects from a Context. The class has no fields, so nothing is cached between
 * calls and any sharing of results is up to the caller. The nested Bindings interface declares,
 * without bodies, which implementation class stands for each of three abstractions.
 */
package com.meldalio.android.objectgraph

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider
import com.meldalio.android.database.DataService
import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.database.dao.StatisticDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryMergeCandidateRule
import com.meldalio.android.domain.LogEntryMergeResolver
import com.meldalio.android.domain.MergeCandidateRule
import com.meldalio.android.domain.MergeResolver
import com.meldalio.android.domain.dao.BloodPressureDAO
import com.meldalio.android.domain.dao.BloodPressureDAOImpl
import com.meldalio.android.domain.dao.MessagesDAO
import com.meldalio.android.domain.dao.MessagesDAOImpl
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO
import com.meldalio.android.domain.dao.PumpDAO
import com.meldalio.android.domain.dao.PumpDAOImpl
import com.meldalio.android.domain.dao.WeightScaleDAO
import com.meldalio.android.domain.dao.WeightScaleDAOImpl
import com.meldalio.android.domain.dao.RealmPumpBasalRateConfigDAO
import com.meldalio.android.net.serializers.PatchedSerializer
import com.meldalio.android.track.LogbookTrackabilityChecker
import com.meldalio.android.util.ApiVersionWrapper
import com.meldalio.android.util.DefaultApiVersionWrapper
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.statistics.PumpBasalRateConfigurationProvider
import com.meldalio.logbook.common.time.CurrentDateProvider
import com.meldalio.logbook.common.time.CurrentDateProviderImpl
import com.meldalio.logbook.common.verification.crc.CrcCalculator
import com.meldalio.logbook.common.verification.crc.LittleEndianCrcCalculator
import com.meldalio.monitoring.track.ConsentChecker
import com.meldalio.monitoring.track.TrackabilityChecker
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.time.core.CurrentTimeProviderImpl
import com.meldalio.verification.crc.Crc32Algorithm
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ApiCoreModule {

    /**
     * Builds a fresh LittleEndianCrcCalculator around a new Crc32Algorithm on each call, so two
     * callers get two calculators.
     */
    fun providesCrcCalculator(): CrcCalculator<LogEntry> {
        return LittleEndianCrcCalculator(Crc32Algorithm())
    }

    /**
     * PatchedSerializer is returned typed as Jackson's DefaultSerializerProvider, so code asking
     * for that base type receives this subclass.
     */
    fun providesDefaultSerializerProvider(): DefaultSerializerProvider {
        return PatchedSerializer()
    }

    fun providesLogEntryMergeResolver(): MergeResolver<LogEntry> {
        return LogEntryMergeResolver()
    }

    fun providesPumpDAO(): PumpDAO {
        return PumpDAOImpl()
    }

    fun providesScaleDAO(): WeightScaleDAO {
        return WeightScaleDAOImpl()
    }

    fun providesBloodPressureDAO(): BloodPressureDAO {
        return BloodPressureDAOImpl()
    }

    fun providesMessagesRepository(): MessagesDAO {
        return MessagesDAOImpl()
    }

    /**
     * Creates nothing: the DAO is read from the given DataService, so its lifetime and sharing
     * follow that service. The statistic DAO below works the same way.
     */
    fun providesLogEntryDao(dataService: DataService): LogEntryDao {
        return dataService.logEntriesDao
    }

    fun providesStatisticDao(dataService: DataService): StatisticDao {
        return dataService.statisticDao
    }

    fun providesApiVersionWrapper(): ApiVersionWrapper {
        return DefaultApiVersionWrapper()
    }

    fun providesCurrentDateProvider(): CurrentDateProvider {
        return CurrentDateProviderImpl()
    }

    fun providesCurrentTimeProvider(): CurrentTimeProvider {
        return CurrentTimeProviderImpl()
    }

    /**
     * The Handler is bound to the application's main Looper, so anything posted to it runs on the
     * main thread, whichever thread posts it.
     */
    fun providesHandler(context: Context): Handler {
        return Handler(context.mainLooper)
    }

    /**
     * Android returns the same SharedPreferences instance for the same file name within a process,
     * so repeated calls share one in-memory copy. The four methods use four different names, so
     * their keys never collide, and MODE_PRIVATE limits each file to the calling app.
     */
    fun providesNoDeleteSharedPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("PREFS_MY_SUGR_CORE_NO_DELETE", Context.MODE_PRIVATE)
    }

    fun providesSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE)
    }

    fun providesConfigSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("PREFS_MELDALIO_APP_CONFIG", Context.MODE_PRIVATE)
    }

    fun providesUserSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("PREFS_MELDALIO_USER", Context.MODE_PRIVATE)
    }

    /**
     * Creates a new formatter per call, because a SimpleDateFormat is not thread-safe and a kept
     * instance must not be used from several threads at once.
     */
    fun providesSimpleDateFormat(): SimpleDateFormat {
        // An English HTTP date in GMT, whatever the device locale and zone are.
        val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf
    }

    /**
     * isProduction is true only for BuildType.RELEASE and false for every other build type, while
     * consent and user preferences are forwarded unchanged.
     */
    fun providesTrackabilityChecker(
        buildConfig: AppBuildConfig,
        consentChecker: ConsentChecker,
        userPreferences: UserPreferences
    ): TrackabilityChecker {
        return LogbookTrackabilityChecker(
            consentChecker = consentChecker,
            userPreferences = userPreferences,
            isProduction = buildConfig.buildType == BuildType.RELEASE
        )
    }

    /**
     * Each method maps an implementation parameter to the abstraction it returns.
     * RealmPumpBasalRateConfigDAO appears twice, for both the DAO interface and the basal rate
     * configuration provider.
     */
    interface Bindings {

        fun bindsLogEntryMergeCandidateRule(impl: LogEntryMergeCandidateRule): MergeCandidateRule<LogEntry>

        fun bindsPumpBasalRepo(impl: RealmPumpBasalRateConfigDAO): PumpBasalRateConfigDAO

        fun bindsPumpBasalRateConfigurationProvider(impl: RealmPumpBasalRateConfigDAO): PumpBasalRateConfigurationProvider
    }

}
