/*
 * Keys ForegroundRunner instances by PumpId, handing the given factory to SingletonProvider to
 * build a runner for an id.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.foreground

import com.meldalio.foreground.ForegroundRunner
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.singleton.SingletonProvider

class ForegroundRunnerSingletonProvider(factory: (PumpId) -> ForegroundRunner) :
    SingletonProvider<PumpId, ForegroundRunner>(factory)
