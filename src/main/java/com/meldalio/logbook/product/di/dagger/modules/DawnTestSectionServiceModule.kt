/*
 * Adds DawnTestSection to the multibound Set<TestSection>, so code injecting that set receives it
 * alongside test sections from other modules.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.dawntestsection.DawnTestSection
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface DawnTestSectionServiceModule {
    @Binds @IntoSet
    fun bindsDawnTestSection(testSection: DawnTestSection): TestSection
}
