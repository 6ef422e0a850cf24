/*
 * Fragment-scoped component that fulfils InsulinSplitInjector by injecting InsulinSplitDialog, and
 * is created by InsulinSplitFeatureComponent.newFragmentComponent.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.insulinsplit.InsulinSplitDialog
import com.meldalio.logbook.feature.insulinsplit.InsulinSplitInjector

@FragmentScope
interface InsulinSplitFragmentComponent : InsulinSplitInjector {
    override fun inject(insulinSplitDialog: InsulinSplitDialog)
}
