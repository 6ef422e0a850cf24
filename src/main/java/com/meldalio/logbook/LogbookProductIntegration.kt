/*
 * Runs the process-wide startup that setup drives: it builds the dependency graph, installs
 * logging, injection, background work, tracking and local storage, then launches the app services
 * and the user-specific part. The steps depend on each other. The time provider and the activation
 * observer exist before the graph that receives them. Log is initialized before initializeRealm
 * and start, which both log. IgnoreNonFatalCrashes is a pass-through engine that drops only
 * non-fatal crash reports. The services run concurrently in one supervisor scope.
 */
package com.meldalio.logbook

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import com.meldalio.android.boluscalculator.BolusCalculator3
import com.meldalio.android.database.LogbookRealmMigrations
import com.meldalio.android.database.LogbookRealmSchema
import com.meldalio.android.localization.LocaleMapper
import com.meldalio.appobservation.AndroidAppActivationObserver
import com.meldalio.logbook.buildconfig.logbookAppBuildConfig
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.integration.navigation.initNavigationRootOnBackPressedFaultMonitoring
import com.meldalio.logbook.objectgraph.DaggerAppComponent
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.product.service.RealmInitializer
import com.meldalio.monitoring.android.AndroidLogEngine
import com.meldalio.monitoring.android.CombinedLogEngine
import com.meldalio.monitoring.android.CountlyLogEngine
import com.meldalio.monitoring.android.FirebaseCrashlyticsLogEngine
import com.meldalio.monitoring.android.track.AndroidUriParser
import com.meldalio.monitoring.log.Log
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProviderImpl
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object LogbookProductIntegration {
    /**
     * Builds a config for the file logbook.realm whose schema version comes from the migrations
     * constant, so a stored database with an older version goes through LogbookRealmMigrations
     * when opened.
     */
    private fun initializeRealm(context: Context) {
        RealmInitializer.initialize(context)
        // A failed Realm initialization is only logged. No Realm config can be built without it
        // (the builder throws), so setup goes on without one and the launcher's coordinator shows
        // the installation-failed screen.
        if (!RealmInitializer.isInitialized) {
            Log.d("Could not initialize Realm.")
            return
        }
        val realmConfig = RealmConfiguration.Builder()
            .allowWritesOnUiThread(true)
            .name("logbook.realm")
            .migration(LogbookRealmMigrations())
            .schemaVersion(LogbookRealmMigrations.REALM_VERSION.toLong())
            .build()
        // The config is assigned while holding Realm's default-configuration lock, so code that
        // reads the default configuration sees the finished config.
        Realm.setDefaultConfiguration(realmConfig)
        // Schema setup gets the same config that was just made the default.
        LogbookRealmSchema.setUp(realmConfig)
    }

    /**
     * Forwards every call to the delegate except logNonFatalCrash. In setup only the Countly
     * engine is wrapped, so the other engines in the combined engine are unaffected.
     */
    class IgnoreNonFatalCrashes(private val delegate: Log.Engine) : Log.Engine {
        override fun d(tag: String, message: String, throwable: Throwable?) {
            delegate.d(tag, message, throwable)
        }

        override fun e(tag: String, message: String, throwable: Throwable?) {
            delegate.e(tag, message, throwable)
        }

        override fun i(tag: String, message: String, throwable: Throwable?) {
            delegate.i(tag, message, throwable)
        }

        override fun logNonFatalCrash(tag: String, throwable: Throwable) {
            // Absorb the crash
        }

        override fun w(tag: String, message: String, throwable: Throwable?) {
            delegate.w(tag, message, throwable)
        }

        override fun setValue(key: String, value: Double) {
            delegate.setValue(key, value)
        }

        override fun setValue(key: String, value: Float) {
            delegate.setValue(key, value)
        }

        override fun setValue(key: String, value: Int) {
            delegate.setValue(key, value)
        }

        override fun setValue(key: String, value: String) {
            delegate.setValue(key, value)
        }

        override fun setValue(key: String, value: Boolean) {
            delegate.setValue(key, value)
        }

        /**
         * Reports the delegate's state, because this wrapper holds no state of its own.
         */
        override fun isInitialized(): Boolean = delegate.isInitialized()
    }

    /**
     * Each service is launched separately in the one shared scope.
     */
    private fun start(services: Set<AppService>) {
        // SupervisorJob keeps one service's failure from cancelling its siblings. No field holds
        // the scope, so nothing here ever cancels the services.
        val scope = CoroutineScope(Dispatchers.Default.plus(SupervisorJob()))
        for (service in services) {
            scope.launch {
                try {
                    Log.d("AppService started: ${service::class.simpleName}")
                    service.start()
                } finally {
                    // Runs whether start returns, throws or is cancelled, so every started line
                    // gets a finished line.
                    Log.d("AppService finished: ${service::class.simpleName}")
                }
            }
        }
    }

    fun setup(application: Application) {
        val applicationContext = application.applicationContext

        // currentTime
        val currentTimeProvider = CurrentTimeProviderImpl()
        // The same provider instance goes into the graph below, so CurrentTime and injected code
        // share one clock.
        CurrentTime.init(currentTimeProvider)

        val appActivationObserver = AndroidAppActivationObserver()
        // The observer is registered on the process lifecycle before the graph receives it, so
        // injected users see events from the start.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appActivationObserver)
        val appComponent = DaggerAppComponent.builder()
            .application(application)
            .context(applicationContext)
            .appBuildConfig(logbookAppBuildConfig)
            .currentTimeProvider(currentTimeProvider)
            .appActivationObserver(appActivationObserver)
            .build()

        // Monitoring
        val logEngine = CombinedLogEngine(
            AndroidLogEngine(),
            LogbookProductIntegration.IgnoreNonFatalCrashes(CountlyLogEngine()),
            FirebaseCrashlyticsLogEngine(),
            appComponent.monitoringLogsStoreLogEngine,
        )
        // Comes after the graph is built, because one of the engines comes from appComponent.
        Log.init(logEngine, BuildConfig.VERBOSITY)
        initNavigationRootOnBackPressedFaultMonitoring()

        // Injection
        Injector.init(appComponent)

        // Workers
        WorkManager.initialize(applicationContext, appComponent.workerConfiguration)

        // Tracking
        BaseTrack.init(
            appComponent.countlyTrackEngine,
            AndroidUriParser()
        )

        // Runs before the app services start, so any service that opens Realm finds the default
        // configuration in place when initialization succeeded.
        initializeRealm(applicationContext)
        appComponent.forceLtrEnglishIfNeeded(applicationContext)
        BolusCalculator3.init(applicationContext, appComponent.countlyTrackEngine)
        LocaleMapper.mapLocaleIfNecessary(applicationContext)
        // Services start only after injection, logging, tracking and storage are all set up.
        start(appComponent.appServices)

        // Start user specific part of the application
        appComponent.userComponentSwitchingAppService.createUserIfPresent()
    }

}
