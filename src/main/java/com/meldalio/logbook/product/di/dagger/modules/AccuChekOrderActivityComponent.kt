/*
 * Subcomponent installing ViewModelModule that implements AccuChekOrderActivityInjector. It
 * carries no scope annotation, so scoped bindings cannot be cached in it.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivityInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
interface AccuChekOrderActivityComponent : AccuChekOrderActivityInjector
