/*
 * Sets up the app-wide Log facade during androidx.startup initialization. Every log call goes
 * through a CombinedLogEngine built from three engines: the Android log engine, the Countly engine
 * wrapped in IgnoreNonFatalCrashes, and a Firebase Crashlytics engine. Verbosity comes from the
 * build configuration, and no other initializer has to run first.
 */
package com.meldalio.logbook.common.appinitalization.log

import android.content.Context
import androidx.startup.Initializer
import com.meldalio.monitoring.android.AndroidLogEngine
import com.meldalio.monitoring.android.CombinedLogEngine
import com.meldalio.monitoring.android.CountlyLogEngine
import com.meldalio.monitoring.android.FirebaseCrashlyticsLogEngine
import com.meldalio.logbook.BuildConfig
import com.meldalio.monitoring.log.Log

internal class LogInitializer() : Initializer<Unit> {

    override fun create(context: Context) {
        val androidLogEngine = AndroidLogEngine()
        val countlyLogEngine = CountlyLogEngine()

        val engines = arrayOf(
            androidLogEngine,
            IgnoreNonFatalCrashes(countlyLogEngine),
            FirebaseCrashlyticsLogEngine(),
        )

        Log.init(
            engine = CombinedLogEngine(*engines),
            verbosity = BuildConfig.VERBOSITY,
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
