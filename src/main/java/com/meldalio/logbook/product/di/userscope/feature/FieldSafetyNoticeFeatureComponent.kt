/*
 * Declares the field safety notice feature's factory, which turns a ComposeModule into its Compose
 * component, typed only as Any.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

interface FieldSafetyNoticeFeatureComponent : ComposeFeatureComponent<Any> {

    override fun newComposeComponent(
        module: ComposeModule
    ): Any
}
