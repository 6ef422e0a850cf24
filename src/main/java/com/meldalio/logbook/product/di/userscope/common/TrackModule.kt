/*
 * Supplies the tracking gatekeepers: a TrackabilityChecker built from consent, user preferences
 * and build type, and a ConsentChecker bound to LogbookConsentTrackingChecker, which the
 * trackability checker then takes as its input.
 */
package com.meldalio.logbook.product.di.userscope.common

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.track.LogbookConsentTrackingChecker
import com.meldalio.logbook.common.track.LogbookTrackabilityChecker
import com.meldalio.monitoring.track.ConsentChecker
import com.meldalio.monitoring.track.TrackabilityChecker

interface TrackModule {

    companion object {
        /**
         * isProduction is true only for the RELEASE build type, so every other build type passes
         * false.
         */
        fun providesTrackabilityChecker(
            buildConfig: AppBuildConfig,
            consentChecker: ConsentChecker,
            userPreferences: UserPreferences,
        ): TrackabilityChecker =
            LogbookTrackabilityChecker(
                consentChecker = consentChecker,
                userPreferences = userPreferences,
                isProduction = buildConfig.buildType == BuildType.RELEASE,
            )
    }

    fun bindsConsentChecker(checker: LogbookConsentTrackingChecker): ConsentChecker
}
