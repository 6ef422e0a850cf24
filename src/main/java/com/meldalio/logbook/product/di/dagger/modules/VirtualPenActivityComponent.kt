/*
 * Child component exposing VirtualPenActivityInjector's methods. Dagger must create
 * ViewModelModule itself, because the parent's newActivityComponent() passes no instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.pen.virtual.di.VirtualPenActivityInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
interface VirtualPenActivityComponent : VirtualPenActivityInjector
