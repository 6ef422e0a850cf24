/*
 * Supplies a location attribute set by asking the given pump-aware component to build it, so the
 * set carries that component as its context.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.location

import com.meldalio.architecture.navigation.location.LocationAttributeSet
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareComponent

class LocationContextModule {

    fun providesRootLocationAttributeSet(
        pumpAwareComponent: PumpAwareComponent
    ): LocationAttributeSet {
        // Delegates to the extension in PumpAwareLocationContextKt, which returns a new set on
        // each call.
        return pumpAwareComponent.createPumpAwareLocationAttributes()
    }
}
