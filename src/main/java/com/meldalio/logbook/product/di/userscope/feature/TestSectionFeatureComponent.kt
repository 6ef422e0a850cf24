/*
 * Describes the test section feature component. It can open a fragment-level component from a
 * ViewModelModule, or a compose-level component from a ComposeModule.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface TestSectionFeatureComponent: ComposeFeatureComponent<Any> {

    fun newFragmentComponent(viewModelModule: ViewModelModule): TestSectionFragmentComponent

    /**
     * The return type is Any, matching the ComposeFeatureComponent<Any> type argument, so callers
     * get no compile-time type for the compose component.
     */
    override fun newComposeComponent(composeModule: ComposeModule): Any
}
