/*
 * Declares one inject overload per home-screen fragment, so a dependency component can fill each
 * fragment's injected members. Kotlin chooses the overload from the argument's static type.
 */
package com.meldalio.logbook.features.home.ui.di

import com.meldalio.logbook.features.home.ui.HomeFragment
import com.meldalio.logbook.features.home.ui.graph.GraphFragment
import com.meldalio.logbook.features.home.ui.header.HeaderFragment
import com.meldalio.logbook.features.home.ui.logentrydetail.LogEntryDetailFragment
import com.meldalio.logbook.features.home.ui.logentrylist.LogEntryListFragment
import com.meldalio.logbook.features.home.ui.progressindicator.ProgressIndicatorFragment

interface HomeFragmentInjector {
    /**
     * A fragment has to be passed to its matching overload before it reads any injected field.
     */
    fun inject(homeFragment: HomeFragment)
    fun inject(graphFragment: GraphFragment)
    fun inject(headerFragment: HeaderFragment)
    fun inject(logEntryDetailFragment: LogEntryDetailFragment)
    fun inject(logEntryListFragment: LogEntryListFragment)
    fun inject(progressIndicatorFragment: ProgressIndicatorFragment)
}
