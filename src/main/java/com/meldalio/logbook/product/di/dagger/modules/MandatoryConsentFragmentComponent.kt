/*
 * Fragment-scoped Dagger subcomponent that installs ViewModelModule and exposes the injection
 * methods inherited from MandatoryConsentInjector, sharing scoped objects per instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface MandatoryConsentFragmentComponent : MandatoryConsentInjector
