package com.meldalio.logbook.feature.testpage

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import javax.inject.Inject

/*
 * Evaluates if we should show the test page to the user based on the current build type and enabled feature state.
 */
class ShouldTestPageBeShownUseCase @Inject constructor(
    private val buildType: BuildType,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    ) {

    /**
     * Shown in every debug build; in any other build only when the TEST_SECTION feature is
     * enabled.
     */
    operator fun invoke(): Boolean {
        val testSectionForceShow = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.TEST_SECTION)
        return testSectionForceShow || buildType == BuildType.DEBUG
    }
}
