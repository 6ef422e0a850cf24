/*
 * Declares the fragment-scoped component that injects a BasalSettingsActivity, narrowing the
 * inherited injector contract to this one concrete interface.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivity
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivityInjector

@FragmentScope
interface BasalSettingsActivityComponent : BasalSettingsActivityInjector {
    override fun inject(activity: BasalSettingsActivity)
}
