/*
 * Decides whether events in a tracking bucket may be reported, allowing them only in release
 * builds and only when the consent checker reports consent for that bucket.
 */
package com.meldalio.logbook.common.marketingtracker

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.monitoring.track.ConsentChecker
import com.meldalio.monitoring.track.TrackabilityChecker
import com.meldalio.monitoring.track.TrackingBucket
import javax.inject.Inject

class MarketingTrackabilityChecker @Inject constructor(
    private val buildConfig: AppBuildConfig,
    private val consentChecker: ConsentChecker
) : TrackabilityChecker {

    /**
     * Read from the build config on every access rather than stored.
     */
    private val isProduction: Boolean
        get() = buildConfig.buildType == BuildType.RELEASE

    override fun isTrackable(bucket: TrackingBucket): Boolean {
        // The build type is checked first, so in non-release builds the consent checker is never
        // queried.
        return isProduction && consentChecker.isConsentGiven(bucket)
    }
}
