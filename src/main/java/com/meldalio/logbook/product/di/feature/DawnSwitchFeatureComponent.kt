/*
 * Creates the dawn-switch compose child. The return type is Any, so callers must cast the result
 * before they can use it.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule
import dagger.Subcomponent

@Subcomponent
interface DawnSwitchFeatureComponent : ComposeFeatureComponent<Any> {
    override fun newComposeComponent(module: ComposeModule): Any
}
