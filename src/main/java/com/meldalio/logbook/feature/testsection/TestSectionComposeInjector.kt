/*
 * Declares the accessors an implementer uses to hand out the test section's three screen objects,
 * one method per screen.
 */
package com.meldalio.logbook.feature.testsection

import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchScreen
import com.meldalio.logbook.feature.testsection.mdiam.MdiamScreen
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsScreen

/**
 * Whether each call builds a new screen or reuses one is decided by the implementing class.
 */
interface TestSectionComposeInjector {
    fun enabledFeaturesSearchScreen(): EnabledFeaturesSearchScreen
    fun mdiamScreen(): MdiamScreen
    fun monitoringLogsScreen(): MonitoringLogsScreen
}
