/*
 * Dagger module that supplies a ForegroundRunner for the current PumpId by delegating to the
 * injected singleton provider.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.foreground

import com.meldalio.foreground.ForegroundRunner
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.foreground.ForegroundRunnerSingletonProvider
import dagger.Module
import dagger.Provides

@Module
internal class ForegroundServiceModule {
    @Provides
    fun providesSingletonForegroundRunner(
        pumpId: PumpId,
        foregroundRunnerSingletonProvider: ForegroundRunnerSingletonProvider,
    ): ForegroundRunner {
        // The pump id is the key passed to getOrCreate, so any reuse of runners is decided by the
        // provider per pump id.
        return foregroundRunnerSingletonProvider.getOrCreate(pumpId)
    }
}
