/*
 * Specializes the generic SingletonProvider for CriticalServiceRunner keyed by PumpId, passing
 * through the factory that builds a runner for a pump id.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.critical

import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.singleton.SingletonProvider

internal class CriticalServiceRunnerSingletonProvider(
    factory: (PumpId) -> CriticalServiceRunner
) : SingletonProvider<PumpId, CriticalServiceRunner>(factory)
