/*
 * Fragment-scoped child of LillyTsbComponent for the LillyTsb connection flow, built with a
 * ViewModelModule instance; its injection methods come from
 * LillyTsbConnectionFlowFragmentInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.pen.lillytsb.connectionflow.di.LillyTsbConnectionFlowFragmentInjector
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ViewModelModule::class,
    ]
)
@FragmentScope
interface LillyTsbConnectionFlowFragmentComponent : LillyTsbConnectionFlowFragmentInjector
