/*
 * Returns the CriticalServiceRunnerSingletonProvider given at construction, so every caller gets
 * that same provider instance and none is created here.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.critical

internal class CriticalServiceRunnerSingletonProviderModule(
    private val criticalServiceRunnerSingletonProvider: CriticalServiceRunnerSingletonProvider
) {

    fun providesCriticalServiceRunnerSingletonProvider(): CriticalServiceRunnerSingletonProvider {
        return criticalServiceRunnerSingletonProvider
    }
}
