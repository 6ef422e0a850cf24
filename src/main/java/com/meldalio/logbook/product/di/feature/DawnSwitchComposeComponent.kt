/*
 * Compose-side component for the dawn switch. Instead of member injection, it exposes a provision
 * method that builds DawnSwitchScreen from ComposeModule and fragment-scoped bindings.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.dawnswitch.DawnSwitchComposeInjector
import com.meldalio.logbook.feature.dawnswitch.DawnSwitchScreen
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ComposeModule::class])
interface DawnSwitchComposeComponent : DawnSwitchComposeInjector {
    override fun dawnSwitchScreen(): DawnSwitchScreen
}
