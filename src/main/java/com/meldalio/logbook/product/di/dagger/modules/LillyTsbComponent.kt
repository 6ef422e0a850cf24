/*
 * Parent for LillyTsb whose only method builds the connection flow fragment component from a
 * ViewModelModule instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface LillyTsbComponent {
    fun newFragmentComponent(module: ViewModelModule): LillyTsbConnectionFlowFragmentComponent
}
