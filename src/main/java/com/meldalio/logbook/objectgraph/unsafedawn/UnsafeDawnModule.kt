/*
 * Builds an UnsafeDawn around a DawnProxy whose lambda reads dawn from the UserComponent held by
 * Injectors; the lambda is only passed on here and is not run by this module.
 */
package com.meldalio.logbook.objectgraph.unsafedawn

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.dawn.proxy.DawnProxy
import com.meldalio.logbook.common.dawn.unsafe.UnsafeDawn
import com.meldalio.logbook.product.di.userscope.UserComponent

class UnsafeDawnModule {

    /**
     * Each call builds a new UnsafeDawn; the cast throws ClassCastException if Injectors returns
     * something other than a UserComponent.
     */
    fun providesUnsafeDawn(): UnsafeDawn = UnsafeDawn(
        DawnProxy {
            // Resolve the Dawn instance lazily from the user-scoped component
            (Injectors.get(
                InjectorArgs(
                    this@UnsafeDawnModule,
                    UserComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as UserComponent).dawn
        }
    )
}
