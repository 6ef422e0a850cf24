/*
 * Fragment-scoped injector for the two edit-entry activities, EditEntryActivity and
 * PreviousInjectionsActivity, whose instances are created by
 * EditEntryFeatureComponent.newActivityComponent from a ViewModelModule.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.features.editentry.EditEntryActivityInjector
import com.meldalio.logbook.features.editentry.PreviousInjectionsActivity

@FragmentScope
interface EditEntryActivityComponent : EditEntryActivityInjector {
    override fun inject(activity: EditEntryActivity)

    override fun inject(activity: PreviousInjectionsActivity)
}
