/*
 * Dagger module that exposes the CgmGroundControlShutdownTrigger passed to its constructor, so an
 * instance built outside the graph becomes injectable.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.shutdown

import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownTrigger

import dagger.Module
import dagger.Provides

@Module
class ShutdownModule(
    private val cgmGroundControlShutdownTrigger: CgmGroundControlShutdownTrigger,
) {
    @Provides
    fun cgmGroundControlShutdownTrigger(): CgmGroundControlShutdownTrigger =
        cgmGroundControlShutdownTrigger
}
