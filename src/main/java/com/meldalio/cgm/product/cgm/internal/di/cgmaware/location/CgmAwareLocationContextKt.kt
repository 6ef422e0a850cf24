/*
 * Helpers that build the CGM-aware component from a CGM id, wrap it in a location attribute set,
 * and read it back from a location or fragment.
 */
@file:JvmName("CgmAwareLocationContextKt")

package com.meldalio.cgm.product.cgm.internal.di.cgmaware.location

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.android.location.getLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.LocationAttributeSet
import com.meldalio.architecture.navigation.location.rootLocation
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmGroundControlComponent

fun CgmGroundControlComponent.createCgmAwareComponent(
    cgmId: CgmId
): CgmAwareComponent {
    return cgmAwareComponent(CgmAwareModule(cgmId))
}

fun CgmAwareComponent.createCgmAwareLocationAttributes(): LocationAttributeSet {
    // A fresh set holding only the CgmAwareLocationContext for this component.
    val attributes = LocationAttributeSet()
    attributes.set(
        CgmAwareLocationContext(this)
    )
    return attributes
}

fun Location.getCgmAwareLocationContext(): CgmAwareLocationContext {
    // Reads from the root location rather than this one, so nested locations share their root's
    // component; throws IllegalArgumentException when the root has no such attribute.
    return requireNotNull(rootLocation.attributes.getOrNull(CgmAwareLocationContext))
}

fun Fragment.getCgmAwareLocationContext(): CgmAwareLocationContext {
    return getLocation().getCgmAwareLocationContext()
}
