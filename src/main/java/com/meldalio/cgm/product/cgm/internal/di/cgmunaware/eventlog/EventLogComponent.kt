/*
 * Creates a fragment-level event log component from a ViewModelModule built for that fragment.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface EventLogComponent {

    fun newFragmentComponent(module: ViewModelModule): EventLogFragmentComponent

}
