/*
 * Fragment-scoped subcomponent built by MoreComponent with a caller-provided ViewModelModule; it
 * injects through MoreInjector's inherited methods, sharing FragmentScope objects within one
 * instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.more.MoreInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface MoreFragmentComponent : MoreInjector
