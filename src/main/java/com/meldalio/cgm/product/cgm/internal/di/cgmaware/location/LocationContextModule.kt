/*
 * Dagger module giving the root location an attribute set holding the CGM-aware component, the
 * value getCgmAwareLocationContext later reads back.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.location

import com.meldalio.architecture.navigation.location.LocationAttributeSet
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareComponent
import dagger.Module
import dagger.Provides

@Module
class LocationContextModule {

    @Provides
    fun providesRootLocationAttributeSet(
        cgmAwareComponent: CgmAwareComponent,
    ): LocationAttributeSet {
        return cgmAwareComponent.createCgmAwareLocationAttributes()
    }
}
