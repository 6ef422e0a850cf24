/*
 * Adds the simple log entry adapter test section to the shared Set<TestSection> and declares its
 * fragment subcomponent, so any component that installs this module can create that subcomponent.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.home.simplelogentryadapter.testsection.SimpleLogEntryAdapterTestSection
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module(
    subcomponents = [SimpleLogEntryAdapterTestSectionFragmentComponent::class],
)
interface SimpleLogEntryAdapterTestSectionModule {

    /**
     * Removing this binding drops the section from the set, while the other contributions remain.
     */
    @Binds
    @IntoSet
    fun bindsSimpleLogEntryAdapterTestSection(testSection: SimpleLogEntryAdapterTestSection): TestSection
}
