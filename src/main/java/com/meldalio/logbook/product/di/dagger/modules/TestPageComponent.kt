/*
 * Creates the test page's activity and fragment subcomponents, each from a caller-supplied
 * ViewModelModule instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface TestPageComponent {
    fun newActivityComponent(module: ViewModelModule): TestPageActivityComponent
    fun newFragmentComponent(module: ViewModelModule): TestPageFragmentComponent
}
