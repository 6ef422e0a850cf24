/*
 * Dagger subcomponent that plugs the report feature into the ComposeFeatureComponent contract,
 * typed with Any.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule
import dagger.Subcomponent

@Subcomponent
interface ReportFeatureComponent : ComposeFeatureComponent<Any> {
    /**
     * Returning Any means callers receive an untyped object.
     */
    override fun newComposeComponent(module: ComposeModule): Any
}
