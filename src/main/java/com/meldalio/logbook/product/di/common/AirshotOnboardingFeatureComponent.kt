package com.meldalio.logbook.product.di.common

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

/**
 * The result is typed Any, so the caller must cast it before use.
 */
interface AirshotOnboardingFeatureComponent : ComposeFeatureComponent<Any> {

    override fun newComposeComponent(composeModule: ComposeModule): Any
}
