/*
 * Specializes ComposeFeatureComponent with Any, so newComposeComponent returns an untyped
 * component built from a ComposeModule.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

interface ConnectionListFeatureComponent : ComposeFeatureComponent<Any> {
    override fun newComposeComponent(module: ComposeModule): Any
}
