/*
 * Creates the manuals compose component from a ComposeModule; the result is typed Any, so callers
 * must cast it before use.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

interface ManualFeatureComponent : ComposeFeatureComponent<Any> {
    override fun newComposeComponent(module: ComposeModule): Any
}
