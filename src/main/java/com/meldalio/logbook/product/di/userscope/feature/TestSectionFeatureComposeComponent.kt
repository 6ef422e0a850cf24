/*
 * Declares the compose-side injector for the test section. It exposes three screen accessors that
 * Dagger satisfies from the graph.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.feature.testsection.TestSectionComposeInjector
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchScreen
import com.meldalio.logbook.feature.testsection.mdiam.MdiamScreen
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsScreen
import kotlin.uuid.ExperimentalUuidApi

interface TestSectionFeatureComposeComponent: TestSectionComposeInjector {
    override fun enabledFeaturesSearchScreen(): EnabledFeaturesSearchScreen

    /**
     * Marked ExperimentalUuidApi, so any code that calls this accessor must opt in to the
     * experimental kotlin.uuid API.
     */
    @ExperimentalUuidApi
    override fun mdiamScreen(): MdiamScreen

    override fun monitoringLogsScreen(): MonitoringLogsScreen
}
