/*
 * Creates the blocking screen activity subcomponent from a ViewModelModule instance the caller
 * supplies. It offers no fragment factory.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface BlockingScreenComponent {
    fun newActivityComponent(
        module: ViewModelModule,
    ): BlockingScreenActivityComponent
}
