/*
 * Dagger subcomponent that injects through PurchasingActivityInjector with ViewModelModule
 * installed. FragmentScope makes scoped bindings single per instance of this subcomponent.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.purchasing.di.PurchasingActivityInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
interface PurchasingActivityComponent: PurchasingActivityInjector
