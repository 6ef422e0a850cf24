/*
 * Declares the injection entry points for the home feature's fragments, with one overloaded inject
 * method per fragment type. Because the overloads differ only by parameter type, the static type
 * of the argument picks the overload. A new fragment that needs injection requires its own
 * overload here.
 */
package com.meldalio.logbook.feature.home.ui.di

import com.meldalio.logbook.feature.home.ui.HomeFragment
import com.meldalio.logbook.feature.home.ui.graph.GraphFragment
import com.meldalio.logbook.feature.home.ui.header.HeaderFragment
import com.meldalio.logbook.feature.home.ui.header.cgm.CgmHeaderFragment
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListFragment
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailFragment
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoFragment
import com.meldalio.logbook.feature.home.ui.progressindicator.ProgressIndicatorFragment

interface HomeFragmentInjector {

    fun inject(homeFragment: HomeFragment)

    fun inject(graphFragment: GraphFragment)

    fun inject(cgmHeaderFragment: CgmHeaderFragment)

    fun inject(headerFragment: HeaderFragment)

    fun inject(logEntryListFragment: ListItemListFragment)

    fun inject(logEntryDetailFragment: LogEntryDetailFragment)

    fun inject(progressIndicatorFragment: ProgressIndicatorFragment)

    fun inject(logEntryDetailPhotoFragment: LogEntryDetailPhotoFragment)
}
