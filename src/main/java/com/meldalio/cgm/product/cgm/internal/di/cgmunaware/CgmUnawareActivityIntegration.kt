/*
 * Adds to the global Injectors registry a provider that serves CgmUnawareActivityInjector for the
 * given group tag. That provider builds the injector from the given CgmUnawareComponent's
 * newCgmUnawareActivityComponent. The component is captured by the lambda, so the registry keeps
 * it alive.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware

import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.cgm.integration.navigation.CgmUnawareActivityInjector

object CgmUnawareActivityIntegration {

    fun registerInjectorProvider(tag: GroupTag, cgmUnawareComponent: CgmUnawareComponent) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                CgmUnawareActivityInjector::class,
                tag,
                { cgmUnawareComponent.newCgmUnawareActivityComponent() },
            )
        )
    }
}
