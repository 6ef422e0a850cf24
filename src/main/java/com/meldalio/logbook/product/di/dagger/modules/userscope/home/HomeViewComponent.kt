/*
 * Declares the fragment-scoped view subcomponent implementing HomeViewInjector; it shares no
 * @FragmentScope instances with HomeFragmentComponent.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.home

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.home.ui.di.HomeViewInjector
import dagger.Subcomponent

@Subcomponent
@FragmentScope
interface HomeViewComponent : HomeViewInjector
