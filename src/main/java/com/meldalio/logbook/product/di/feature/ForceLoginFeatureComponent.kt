/*
 * Entry point of the force-login feature: it creates a Compose subcomponent, typed only as Any,
 * from a ComposeModule, and a fragment subcomponent from a ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface ForceLoginFeatureComponent : ComposeFeatureComponent<Any> {
    override fun newComposeComponent(module: ComposeModule): Any
    fun newFragmentComponent(module: ViewModelModule): ForceLoginFragmentComponent
}
