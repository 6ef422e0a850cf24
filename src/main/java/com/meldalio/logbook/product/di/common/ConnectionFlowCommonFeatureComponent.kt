/*
 * Declares a feature contract that builds an untyped Compose component from a ComposeModule and a
 * fragment-level injector component from a ViewModelModule.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface ConnectionFlowCommonFeatureComponent : ComposeFeatureComponent<Any> {
    override fun newComposeComponent(composeModule: ComposeModule): Any
    fun newFragmentComponent(module: ViewModelModule): ConnectionFlowSharedInjectorFragmentComponent
}
