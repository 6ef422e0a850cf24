package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.pen.ralnenex.di.RalneNexActivityInjector

import dagger.Subcomponent

/**
 * Each RalneNexComponent.newActivityComponent call creates one with a caller-supplied
 * ViewModelModule.
 */
@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface RalneNexActivityComponent : RalneNexActivityInjector
