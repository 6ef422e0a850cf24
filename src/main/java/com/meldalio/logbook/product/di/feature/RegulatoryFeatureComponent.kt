/*
 * Factory for the regulatory compose component from a ComposeModule; it returns Any, so callers
 * cast to the component they expect.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

interface RegulatoryFeatureComponent : ComposeFeatureComponent<Any> {

    override fun newComposeComponent(module: ComposeModule): Any
}
