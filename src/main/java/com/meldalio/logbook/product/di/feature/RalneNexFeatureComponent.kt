/*
 * Builds two components from the same kind of ViewModelModule, one for the RalneNex test activity
 * and one for the connection views.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface RalneNexFeatureComponent {

    fun newActivityComponent(module: ViewModelModule): RalneNexActivityComponent

    fun newFragmentComponent(module: ViewModelModule): RalneNexFragmentComponent
}
