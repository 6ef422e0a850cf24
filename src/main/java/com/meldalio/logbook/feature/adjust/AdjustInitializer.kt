/*
 * Configures and starts Adjust with tracking switched off, then lets the session observer decide
 * when to enable it. The environment and log level are derived from the build type and passed in
 * an AdjustConfig to Adjust.onCreate.
 */
package com.meldalio.logbook.feature.adjust

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import javax.inject.Inject

/**
Initializes the Adjust tracking.
 */
class AdjustInitializer @Inject constructor(
    private val context: Context,
    private val adjustEnablementObserver: AdjustEnablementObserver,
    private val buildConfig: AppBuildConfig,
) {
    fun initialize() {
        // Tracking stays off until the observer sees an authenticated user session.
        Adjust.setEnabled(false)

        val config = AdjustConfig(context.applicationContext, AdjustAppToken, adjustEnvironment)
        config.setLogLevel(adjustLogLevel)
        Adjust.onCreate(config)
        // The observer starts after onCreate, so its setEnabled, onResume and onPause calls reach
        // an SDK that has already been created.
        adjustEnablementObserver.startObserving()
    }

    /**
     * ALPHA builds share the sandbox environment with DEBUG. This when is exhaustive, so adding a
     * BuildType will not compile until it is mapped here.
     */
    internal val adjustEnvironment: String
        get() = when (buildConfig.buildType) {
            BuildType.RELEASE -> AdjustEnvironmentProduction
            BuildType.DEBUG, BuildType.ALPHA -> AdjustEnvironmentSandbox
        }

    /**
     * ALPHA builds get the quieter WARN level of RELEASE even though they use the sandbox
     * environment.
     */
    internal val adjustLogLevel: LogLevel
        get() = when (buildConfig.buildType) {
            BuildType.RELEASE, BuildType.ALPHA -> LogLevel.WARN
            BuildType.DEBUG -> LogLevel.DEBUG
        }

    companion object {
        const val AdjustAppToken = "YOUR_ADJUST_APP_TOKEN"
        const val AdjustEnvironmentSandbox = "sandbox"
        const val AdjustEnvironmentProduction = "production"
    }
}
