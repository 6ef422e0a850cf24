/*
 * Fragment-scoped subcomponent whose bindings come from the ViewModelModule passed in. It declares
 * no methods of its own and inherits its injection methods from EditEntryFragmentInjector.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.features.editentry.EditEntryFragmentInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
public interface EditEntryFragmentComponent: EditEntryFragmentInjector
