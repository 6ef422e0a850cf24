/*
 * Declares a fragment-scoped injector for the connection list screen by narrowing the inherited
 * inject contract to ConnectionListFragment.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.connectionlist.ConnectionListFragment
import com.meldalio.logbook.feature.connectionlist.ConnectionListInjector

@FragmentScope
interface ConnectionListFragmentComponent : ConnectionListInjector {

    override fun inject(fragment: ConnectionListFragment)
}
