/*
 * Builds the intro compose component from a ComposeModule; it is returned as Any, so callers must
 * cast it to the injector they need.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

interface IntroFeatureComponent : ComposeFeatureComponent<Any> {

    override fun newComposeComponent(module: ComposeModule): Any
}
