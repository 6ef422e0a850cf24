/*
 * Exposes a factory that builds a per-fragment Gmi component from a ViewModelModule.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface GmiComponent {

    fun newFragmentComponent(module: ViewModelModule): GmiFragmentComponent
}
