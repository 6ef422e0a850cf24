/*
 * Dagger module that exposes a ForegroundRunnerSingletonProvider created outside the graph,
 * returning the constructor's instance on every request.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.foreground

import dagger.Module
import dagger.Provides

@Module
internal class ForegroundRunnerSingletonProviderModule(
    private val foregroundRunnerSingletonProvider: ForegroundRunnerSingletonProvider,
) {
    @Provides
    fun providesForegroundRunnerSingletonProvider(): ForegroundRunnerSingletonProvider {
        return foregroundRunnerSingletonProvider
    }
}
