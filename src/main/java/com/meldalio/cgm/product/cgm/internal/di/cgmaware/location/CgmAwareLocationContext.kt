/*
 * Location attribute carrying a CgmAwareComponent, keyed by its companion object so a
 * LocationAttributeSet can store and retrieve it.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.location

import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareComponent

data class CgmAwareLocationContext(
    val cgmAwareComponent: CgmAwareComponent
) : LocationAttribute<CgmAwareLocationContext> {
    override val key: LocationAttribute.Key<CgmAwareLocationContext> get() = Companion
    companion object : LocationAttribute.Key<CgmAwareLocationContext>()
}
