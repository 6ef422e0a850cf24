/*
 * Holds a pump-aware component as a typed location attribute, so it can be stored in and looked up
 * from a location's attribute set.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.location

import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareComponent

data class PumpAwareLocationContext(
    val pumpAwareComponent: PumpAwareComponent
) : LocationAttribute<PumpAwareLocationContext> {

    override val key: LocationAttribute.Key<PumpAwareLocationContext>
        get() = Companion

    /**
     * The companion doubles as the lookup key, so getOrNull(PumpAwareLocationContext) finds this
     * attribute.
     */
    companion object : LocationAttribute.Key<PumpAwareLocationContext>()
}
