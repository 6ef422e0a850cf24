/*
 * Fragment-scoped Dagger subcomponent with ViewModelModule that fills the injected fields of both
 * edit-entry activities. It is created only through
 * EditEntryFeatureComponent.newActivityComponent, so it also sees all of that component's
 * bindings.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.features.editentry.EditEntryActivityInjector
import com.meldalio.logbook.features.editentry.PreviousInjectionsActivity
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface EditEntryActivityComponent : EditEntryActivityInjector {

  override fun inject(activity: EditEntryActivity)

  override fun inject(activity: PreviousInjectionsActivity)
}
