/*
 * Creates the fragment-scoped disconnect component from the ViewModelModule built for the fragment
 * being injected.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

public interface DisconnectComponent {

    public fun newFragmentComponent(
        viewModelModule: ViewModelModule,
    ): DisconnectFragmentComponent
}
