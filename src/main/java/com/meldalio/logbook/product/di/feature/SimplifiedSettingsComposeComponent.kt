/*
 * Fragment-scoped subcomponent for the simplified settings Compose screen. It is built with a
 * ComposeModule and fulfils SimplifiedSettingsComposeInjector by handing out a
 * SimplifiedSettingsScreen from its graph.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsComposeInjector
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsScreen
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ComposeModule::class])
internal interface SimplifiedSettingsComposeComponent : SimplifiedSettingsComposeInjector {
    override fun simplifiedSettingsScreen(): SimplifiedSettingsScreen
}
