/*
 * Fixes the Compose feature component's type parameter to Any, so newComposeComponent returns a
 * component typed only as Any.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

interface ExpandedDarkModeFeatureComponent : ComposeFeatureComponent<Any> {
    override fun newComposeComponent(module: ComposeModule): Any
}
