/*
 * Activity subcomponent for the blocking screen. It installs ViewModelModule and inherits its
 * injection methods from BlockingScreenInjector, but it carries no scope annotation.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenInjector
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ViewModelModule::class,
    ]
)
interface BlockingScreenActivityComponent : BlockingScreenInjector
