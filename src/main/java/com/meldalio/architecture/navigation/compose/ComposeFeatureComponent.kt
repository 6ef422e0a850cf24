/*
 * Single-method interface that builds a component from a ComposeModule and can be written as a
 * lambda.
 */
package com.meldalio.architecture.navigation.compose

public fun interface ComposeFeatureComponent<TComponent : Any> {

    public fun newComposeComponent(composeModule: ComposeModule): TComponent
}
