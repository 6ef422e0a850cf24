/*
 * Registers with Injectors an eager provider that builds TBMInjectorImpl for TBMInjector; the
 * initialized flag makes repeated init calls register it only once.
 */
package com.meldalio.ui.components.timeblockmanagement.android.di

import com.meldalio.architecture.injector.EagerLambdaInjectorProvider
import com.meldalio.architecture.injector.Injectors

object DI {

    var initialized = false

    fun init() {
        if (initialized) return
        initialized = true

        Injectors.addProvider(
            EagerLambdaInjectorProvider(TBMInjector::class, null, { TBMInjectorImpl() })
        )
    }
}
