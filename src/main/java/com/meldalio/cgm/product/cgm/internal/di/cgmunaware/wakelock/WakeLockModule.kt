/*
 * Dagger module that makes the externally built WakeLockManager passed to its constructor
 * injectable.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.wakelock

import com.meldalio.cgm.common.wakelock.WakeLockManager

import dagger.Module
import dagger.Provides

@Module
class WakeLockModule(private val wakeLockManager: WakeLockManager) {
    @Provides
    fun providesAndroidWakeLock(): WakeLockManager {
        return wakeLockManager
    }
}
