/*
 * Initializes Realm at app startup. It lists LogInitializer as a dependency so that Log is ready
 * if Realm.init fails; the failure is then logged as a non-fatal crash instead of aborting
 * startup. The companion flag records success and can only be set here.
 */
package com.meldalio.logbook.common.appinitalization.realm

import android.content.Context
import androidx.startup.Initializer
import com.meldalio.logbook.common.appinitalization.log.LogInitializer
import com.meldalio.monitoring.log.Log
import io.realm.Realm

internal class RealmInitializer : Initializer<Unit> {

    companion object {

        var isInitialized = false
            private set
    }

    override fun create(context: Context) {
        runCatching { Realm.init(context) }
            .onFailure { Log.logNonFatalCrash(it) }
            .also { isInitialized = it.isSuccess }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf(LogInitializer::class.java)
    }
}
