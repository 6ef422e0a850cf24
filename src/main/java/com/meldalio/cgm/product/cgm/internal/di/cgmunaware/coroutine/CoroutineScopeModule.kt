/*
 * Supplies coroutine contexts to Dagger: two scopes told apart by their @Named qualifier at the
 * injection site, plus the IO dispatcher.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine

import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class CoroutineScopeModule {

    @Provides
    @Named("Tracking")
    fun providesTrackingScope(): CoroutineScope {
        // SupervisorJob stops one failing child from cancelling its siblings; with no scope
        // annotation, each injection builds a fresh scope.
        return CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    @Provides
    @Named("NonCancellable")
    fun providesNonCancellableScope(): CoroutineScope {
        // Runs its work on the main dispatcher, and is likewise a new SupervisorJob-backed scope
        // for each injection.
        return CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
