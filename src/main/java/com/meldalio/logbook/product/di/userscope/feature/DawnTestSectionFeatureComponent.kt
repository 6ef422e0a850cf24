/*
 * Exposes two factories for the Dawn test section: one builds a Compose-level component from a
 * ComposeModule, returned only as Any, and the other builds the fragment-scoped
 * DawnTestSectionFragmentComponent from a ViewModelModule.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface DawnTestSectionFeatureComponent : ComposeFeatureComponent<Any> {
    override fun newComposeComponent(
        module: ComposeModule
    ): Any

    fun newFragmentComponent(
        module: ViewModelModule
    ): DawnTestSectionFragmentComponent
}
