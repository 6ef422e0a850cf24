/*
 * Parent for the blocking screen whose only method builds the activity child component from a
 * ViewModelModule instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface BlockingScreenComponent {

    fun newActivityComponent(
        module: ViewModelModule,
    ): BlockingScreenActivityComponent
}
