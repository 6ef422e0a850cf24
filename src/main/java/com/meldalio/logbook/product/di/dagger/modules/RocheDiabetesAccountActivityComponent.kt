/*
 * An unscoped Dagger subcomponent installing ViewModelModule and inheriting its injection methods
 * from the matching activity injector interface.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.common.rochediabetesaccount.RocheDiabetesAccountActivityInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
interface RocheDiabetesAccountActivityComponent : RocheDiabetesAccountActivityInjector
