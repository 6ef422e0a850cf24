/*
 * A parent subcomponent that creates the activity child and fragment child, passing the
 * ViewModelModule instance only to the fragment child.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface RocheDiabetesAccountComponent {

    fun newActivityComponent(): RocheDiabetesAccountActivityComponent

    fun newFragmentComponent(module: ViewModelModule): RocheDiabetesAccountFragmentComponent
}
