/*
 * Unscoped subcomponent with ViewModelModule installed; its empty body means all injection methods
 * come from BlockingScreenInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
interface BlockingScreenActivityComponent : BlockingScreenInjector {
}
