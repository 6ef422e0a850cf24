/*
 * Declares a fragment-scoped Dagger subcomponent with ViewModelModule, whose generated injector
 * handles Roche diabetes account fragments.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.common.rochediabetesaccount.RocheDiabetesAccountFragmentInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface RocheDiabetesAccountFragmentComponent : RocheDiabetesAccountFragmentInjector
