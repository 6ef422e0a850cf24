/*
 * Provides the CriticalServiceRunner for a pump by calling getOrCreate on
 * CriticalServiceRunnerSingletonProvider with that pump's id. The module holds no state of its
 * own.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.critical

import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.critical.CriticalServiceRunnerSingletonProvider

internal class CriticalServiceModule {
    fun providesCriticalServiceRunner(
        pumpId: PumpId,
        criticalRunnerSingletonProvider: CriticalServiceRunnerSingletonProvider
    ): CriticalServiceRunner {
        return criticalRunnerSingletonProvider.getOrCreate(pumpId)
    }
}
