/*
 * Fragment-scoped Dagger subcomponent that fulfils MoreInjector by filling a MoreFragment's
 * injected members. Its FragmentScope bindings are shared only within one component instance.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.more.MoreFragment
import com.meldalio.logbook.feature.more.MoreInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent
interface MoreFragmentComponent : MoreInjector {

    override fun inject(fragment: MoreFragment)
}
