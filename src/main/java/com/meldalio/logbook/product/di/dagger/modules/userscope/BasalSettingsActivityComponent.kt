/*
 * Activity-level subcomponent for basal settings. Dagger generates the injection methods it
 * inherits from BasalSettingsActivityInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivityInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class,
    ]
)
interface BasalSettingsActivityComponent : BasalSettingsActivityInjector
