/*
 * Parent component for the home feature in three roles: it injects PastCgmValueView directly,
 * creates the fragment-scoped HomeFragmentComponent from a ViewModelModule, and creates a Compose
 * component from a ComposeModule. Because the Compose factory returns Any, callers must cast its
 * result to the interface they need.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.home.ui.di.HomeViewInjector
import com.meldalio.logbook.feature.home.ui.header.past.PastCgmValueView

interface HomeFeatureComponent : HomeViewInjector, ComposeFeatureComponent<Any> {
    override fun inject(view: PastCgmValueView)

    fun newFragmentComponent(
        module: ViewModelModule
    ): HomeFragmentComponent

    override fun newComposeComponent(
        module: ComposeModule
    ): Any
}
