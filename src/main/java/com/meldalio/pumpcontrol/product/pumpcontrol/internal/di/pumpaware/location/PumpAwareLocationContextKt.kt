/*
 * Builds pump-aware components from a pump-control component and a pump id, wraps each into a
 * location attribute set, and reads them back from a location or fragment. Writers go from
 * component to attribute set; readers go from a fragment to its location, then to that location's
 * root, then to the stored context.
 */
@file:JvmName("PumpAwareLocationContextKt")

package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.location

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.android.location.getLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.LocationAttributeSet
import com.meldalio.architecture.navigation.location.rootLocation
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareComponent
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareModule
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.PumpControlComponent

/**
 * Each call creates a new component through a module holding the given id; nothing is cached here.
 */
internal fun PumpControlComponent.createPumpAwareComponent(pumpId: PumpId): PumpAwareComponent {
    return newPumpAwareComponent(
        PumpAwareModule(
            pumpId
        )
    )
}

fun PumpAwareComponent.createPumpAwareLocationAttributes(): LocationAttributeSet {
    return LocationAttributeSet().apply {
        set(PumpAwareLocationContext(this@createPumpAwareLocationAttributes))
    }
}

internal fun PumpControlComponent.createPumpAwareLocationAttributes(
    pumpId: PumpId
): LocationAttributeSet {
    return createPumpAwareComponent(pumpId).createPumpAwareLocationAttributes()
}

/**
 * Looks only at the root location's attributes, so the context must be attached to the root;
 * requireNotNull throws IllegalArgumentException when it is absent.
 */
val Location.pumpAwareLocationContext: PumpAwareLocationContext
    get() = requireNotNull(rootLocation.attributes.getOrNull(PumpAwareLocationContext))

val Fragment.pumpAwareLocationContext: PumpAwareLocationContext
    get() = getLocation().pumpAwareLocationContext
