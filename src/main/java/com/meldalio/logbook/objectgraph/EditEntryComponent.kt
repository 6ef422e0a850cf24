/*
 * Unscoped subcomponent that inherits EditEntryInjector and creates activity and fragment child
 * components, each from a ViewModelModule instance the caller passes in.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.features.editentry.EditEntryInjector

import dagger.Subcomponent

@Subcomponent
public interface EditEntryComponent: EditEntryInjector {
    public fun newActivityComponent(module: ViewModelModule): EditEntryActivityComponent
    public fun newFragmentComponent(module: ViewModelModule): EditEntryFragmentComponent
}
