/*
 * Dagger module binding EventLogTestSection as a TestSection, so a graph that includes this module
 * supplies it wherever TestSection is requested.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.eventlog.testsection.EventLogTestSection
import dagger.Binds
import dagger.Module

@Module
interface EventLogTestSectionModule {

    @Binds
    fun bindsEventLogTestSection(testSection: EventLogTestSection): TestSection
}
