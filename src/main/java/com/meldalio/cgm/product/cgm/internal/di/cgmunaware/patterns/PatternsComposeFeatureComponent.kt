/*
 * Fixes ComposeFeatureComponent's type argument to Any, so newComposeComponent's result is typed
 * only as Any for callers.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

interface PatternsComposeFeatureComponent : ComposeFeatureComponent<Any> {

    override fun newComposeComponent(
        composeModule: ComposeModule,
    ): Any
}
