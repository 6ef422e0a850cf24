/*
 * Declares the Dagger subcomponent that injects pen UI activities through the methods inherited
 * from PenUiActivityInjector, with ViewModelModule installed.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.integration.pen.di.PenUiActivityInjector

import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
interface PenUiActivityComponent : PenUiActivityInjector
