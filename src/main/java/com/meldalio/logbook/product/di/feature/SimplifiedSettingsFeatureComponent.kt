/*
 * Feature-level subcomponent that implements ComposeFeatureComponent with Any as its type
 * argument. Its newComposeComponent therefore takes a ComposeModule and returns a result typed
 * only as Any.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule
import dagger.Subcomponent

@Subcomponent
interface SimplifiedSettingsFeatureComponent : ComposeFeatureComponent<Any> {
    override fun newComposeComponent(
        module: ComposeModule
    ) : Any
}
