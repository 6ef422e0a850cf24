package com.meldalio.logbook

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import au.e_2
import au.h0_2
import au.w_2
import com.meldalio.android.boluscalculator.BolusCalculator3
import com.meldalio.android.database.LogbookRealmMigrations
import com.meldalio.android.database.LogbookRealmSchema
import com.meldalio.android.localization.LocaleMapper
import com.meldalio.appobservation.AndroidAppActivationObserver
import com.meldalio.logbook.buildconfig.logbookAppBuildConfig
import com.meldalio.logbook.common.appservice.AppService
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
import hy.f0_2
import hy.p0_2
import v8.v_2

/**
 * Process-wide setup. setup() runs its steps in a fixed order because later steps use what earlier
 * ones produce.
 */
object LogbookProductIntegration {
    private fun initializeRealm(context: Context) {
        RealmInitializer.initialize(context)
        // A failed Realm initialization is only logged. Setup still builds and publishes the Realm
        // config below.
        if (!RealmInitializer.isInitialized) {
            Log.d("Could not initialize Realm.")
        }
        val builder = h0_2(e_2.g)
        builder.k = true
        builder.b = "logbook.realm"
        builder.d = LogbookRealmMigrations()
        builder.c = 19L
        val realmConfig = builder.a()
        // The config is assigned while holding the w_2.k monitor, so code that reads w_2.l under
        // the same monitor sees the finished config.
        synchronized(w_2.k) {
            w_2.l = realmConfig
        }
        // The schema is set up with the same config that was just published.
        LogbookRealmSchema.setUp(realmConfig)
    }

    /**
     * Forwards every call to the delegate except non-fatal crash reports, which are dropped.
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

        override val isInitialized: Boolean get() = delegate.isInitialized
    }

    /**
     * Each service is passed separately to f0_2.C with the one shared scope.
     */
    private fun start(services: Set<AppService>) {
        val scope = f0_2.a(p0_2.a.plus(f0_2.c()))
        for (service in services) {
            f0_2.C(
                scope,
                null,
                null,
                {
                    try {
                        Log.d("AppService started: ${service::class.simpleName}")
                        service.start()
                    } finally {
                        // This is in finally, so "finished" is logged even when start() throws.
                        Log.d("AppService finished: ${service::class.simpleName}")
                    }
                },
                3
            )
        }
    }

    /**
     * Call once from application startup. Reordering the steps below can hand uninitialized
     * objects to later steps.
     */
    fun setup(application: Application) {
        val applicationContext = application.applicationContext

        // currentTime
        val currentTimeProvider = CurrentTimeProviderImpl()
        // Initialized before the component is built because the same provider instance is passed
        // into it.
        CurrentTime.init(currentTimeProvider)

        val appActivationObserver = AndroidAppActivationObserver()
        // Registered on the process lifecycle before the same instance is handed to the component.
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
        // Logging is set up before Realm and services so their messages, such as a Realm failure,
        // reach the engines. The wrapped Countly engine never receives non-fatal crash reports.
        Log.init(logEngine, BuildConfig.VERBOSITY)

        // Injection
        Injector.init(appComponent)

        // Workers
        v_2.e(applicationContext, appComponent.workerConfiguration)

        // Tracking
        BaseTrack.init(
            appComponent.countlyTrackEngine,
            AndroidUriParser()
        )

        // Must run before start() so the Realm config is published before any app service starts.
        initializeRealm(applicationContext)
        appComponent.forceLtrEnglishIfNeeded(applicationContext)
        BolusCalculator3.init(applicationContext, appComponent.countlyTrackEngine)
        LocaleMapper.mapLocaleIfNecessary(applicationContext)
        // App services start only after logging, injection, workers, tracking and Realm are set
        // up.
        start(appComponent.appServices)

        // Start user specific part of the application
        appComponent.userComponentSwitchingAppService.createUserIfPresent()
    }

}
