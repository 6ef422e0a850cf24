/*
 * Single-method factory that produces the bolus calculator settings Compose component from a
 * ComposeModule. It is typed Any, so callers must cast the result.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

fun interface BolusCalculatorSettingsFeatureComponent : ComposeFeatureComponent<Any> {
    override fun newComposeComponent(
        module: ComposeModule,
    ): Any
}
