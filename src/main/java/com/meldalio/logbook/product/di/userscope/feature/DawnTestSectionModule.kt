/*
 * Binds DawnTestSection as the TestSection implementation, so any consumer in this graph asking
 * for TestSection receives the Dawn section.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.dawntestsection.DawnTestSection
import dagger.Binds
import dagger.Module

@Module
internal interface DawnTestSectionModule {

    @Binds
    fun bindsDawnTestSection(testSection: DawnTestSection): TestSection
}
