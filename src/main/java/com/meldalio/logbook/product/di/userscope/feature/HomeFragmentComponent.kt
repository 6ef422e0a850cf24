/*
 * Fragment-scoped injector for the home screen's fragments: the home container, graph, CGM header,
 * item list, log entry detail and progress indicator, each with its own overload. Instances are
 * made by HomeFeatureComponent.newFragmentComponent from a ViewModelModule.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.home.ui.HomeFragment
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector
import com.meldalio.logbook.feature.home.ui.graph.GraphFragment
import com.meldalio.logbook.feature.home.ui.header.cgm.CgmHeaderFragment
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListFragment
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailFragment
import com.meldalio.logbook.feature.home.ui.progressindicator.ProgressIndicatorFragment

/**
 * Scoped bindings are shared by all home fragments injected through one instance, so those
 * fragments see the same scoped objects, while a newly created component starts with fresh ones.
 */
@FragmentScope
interface HomeFragmentComponent : HomeFragmentInjector {
    override fun inject(fragment: HomeFragment)

    override fun inject(fragment: GraphFragment)

    override fun inject(fragment: CgmHeaderFragment)

    override fun inject(fragment: ListItemListFragment)

    override fun inject(fragment: LogEntryDetailFragment)

    override fun inject(fragment: ProgressIndicatorFragment)
}
