/*
 * Adds DawnTestSection to the Set<TestSection> multibinding of whichever component installs this
 * module, where it joins any other @IntoSet TestSection contributions.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.testsection

import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.dawntestsection.DawnTestSection

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface DawnTestSectionModule {

    @Binds
    @IntoSet
    fun bindsDawnTestSection(testSection: DawnTestSection): TestSection
}
