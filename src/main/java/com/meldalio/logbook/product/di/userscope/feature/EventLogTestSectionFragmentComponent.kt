/*
 * Fragment-scoped injector for the event log test section, whose single overload fills
 * TestEventLogFragment; instances come from
 * EventLogTestSectionFeatureComponent.newFragmentComponent.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.eventlog.testsection.EventLogTestSectionInjector
import com.meldalio.logbook.feature.eventlog.testsection.TestEventLogFragment

@FragmentScope
interface EventLogTestSectionFragmentComponent : EventLogTestSectionInjector {
    override fun inject(fragment: TestEventLogFragment)
}
