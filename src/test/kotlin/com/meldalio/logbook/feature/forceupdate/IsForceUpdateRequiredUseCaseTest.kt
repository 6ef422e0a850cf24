/*
 * Checks when the use case demands an update. It compares the app's 3.9.0 build with the version
 * the HTTP fake returns, and requires the update only when that version is both newer and
 * mandatory. A failing request answers false. The fake records the requested type, and logging
 * goes to an engine that drops everything.
 */
package com.meldalio.logbook.feature.forceupdate

import com.meldalio.async.coroutine.AndroidDispatcherProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.buildconfig.Version
import com.meldalio.monitoring.log.Log
import java.io.IOException
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class IsForceUpdateRequiredUseCaseTest {
    private object SilentLog : Log.Engine {
        override fun isInitialized() = true
        override fun logNonFatalCrash(tag: String, throwable: Throwable) {}
        override fun d(tag: String, message: String, throwable: Throwable?) {}
        override fun e(tag: String, message: String, throwable: Throwable?) {}
        override fun i(tag: String, message: String, throwable: Throwable?) {}
        override fun w(tag: String, message: String, throwable: Throwable?) {}
        override fun setValue(key: String, value: String) {}
        override fun setValue(key: String, value: Int) {}
        override fun setValue(key: String, value: Float) {}
        override fun setValue(key: String, value: Double) {}
        override fun setValue(key: String, value: Boolean) {}
    }

    private val requestedTypes = mutableListOf<CurrentVersionRequestType>()

    /**
     * Each call re-initialises logging, builds a fresh HTTP fake around the given server answer,
     * and runs the use case to completion with runBlocking.
     */
    private fun required(server: () -> CurrentVersionResponse.CurrentVersion): Boolean {
        Log.init(SilentLog, Log.Verbosity.ERROR)
        val http = object : VersionHttpService {
            override suspend fun getCurrentVersion(type: CurrentVersionRequestType): CurrentVersionResponse {
                requestedTypes += type
                return CurrentVersionResponse(server())
            }
        }
        // This is a RELEASE build, which the first test expects to request the Release version
        // type.
        val config = AppBuildConfig("app", Version("3.9.0", 1), BuildType.RELEASE, Instant.EPOCH)
        return runBlocking { IsForceUpdateRequiredUseCase(config, AndroidDispatcherProvider(), http)() }
    }

    @Test
    fun `only a mandatory newer version forces the update`() {
        // 3.10.0 counts as newer than 3.9.0, so versions are compared by number. Compared as plain
        // strings, 3.10.0 would sort before 3.9.0.
        assertEquals(true, required { CurrentVersionResponse.CurrentVersion("3.10.0", mandatory = true) })
        assertEquals(false, required { CurrentVersionResponse.CurrentVersion("3.10.0", mandatory = false) })
        assertEquals(false, required { CurrentVersionResponse.CurrentVersion("3.9.0", mandatory = true) })
        assertEquals(CurrentVersionRequestType.Release, requestedTypes.first())
    }

    @Test
    fun `a failed version request never forces the update`() {
        assertEquals(false, required { throw IOException("offline") })
    }
}
