/*
 * Subcomponent for the blocking popup that installs ViewModelModule and implements
 * BlockingPopupInjector. It is annotated @FragmentScope although the parent creates it through
 * newActivityComponent.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupInjector
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
@FragmentScope
interface BlockingPopupActivityComponent : BlockingPopupInjector
