/*
 * Supplies the IO dispatcher and three coroutine scopes. Each scope call builds a fresh scope with
 * its own SupervisorJob, so a failing child does not cancel its siblings in that scope.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.EmptyCoroutineContext

internal class CoroutineScopeModule {

    fun providesIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    fun providesSyncScope(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    fun providesNonCancellableScope(): CoroutineScope {
        // No dispatcher is set, so coroutines launched here run on Dispatchers.Default.
        return CoroutineScope(EmptyCoroutineContext + NonCancellable + SupervisorJob())
    }

    fun providesTrackingScope(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO + SupervisorJob())
    }
}
