/*
 * Provides Android coroutine dispatchers and Rx schedulers as singletons, and builds UI, IO and
 * default coroutine scopes on the matching dispatchers of DispatcherProvider. Each scope provider
 * depends on the singleton DispatcherProvider, so every scope created shares the same dispatcher
 * objects.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.async.coroutine.AndroidDispatcherProvider
import com.meldalio.async.coroutine.DefaultCoroutineScope
import com.meldalio.async.coroutine.DefaultCoroutineScopeImpl
import com.meldalio.async.coroutine.DefaultDelayProvider
import com.meldalio.async.coroutine.DelayProvider
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.async.coroutine.IoCoroutineScopeImpl
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.async.coroutine.UiCoroutineScopeImpl
import com.meldalio.async.rx.AndroidSchedulerProvider
import com.meldalio.async.rx.SchedulerProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AsyncAndroidModule {

    /**
     * Only the dispatcher and scheduler providers are singletons. The scope and delay providers
     * below are unscoped.
     */
    @Provides
    @Singleton
    fun providesDispatcherProvider(): DispatcherProvider = AndroidDispatcherProvider()

    @Provides
    @Singleton
    fun providesSchedulerProvider(): SchedulerProvider = AndroidSchedulerProvider()

    /**
     * Unscoped, so every injection gets a new UiCoroutineScopeImpl built on the shared ui
     * dispatcher. The IO and default providers below follow the same pattern.
     */
    @Provides
    fun providesUiCoroutineScope(dispatcherProvider: DispatcherProvider): UiCoroutineScope {
        return UiCoroutineScopeImpl(dispatcherProvider.ui)
    }

    @Provides
    fun providesIoCoroutineScope(dispatcherProvider: DispatcherProvider): IoCoroutineScope {
        return IoCoroutineScopeImpl(dispatcherProvider.io)
    }

    @Provides
    fun providesDefaultCoroutineScope(dispatcherProvider: DispatcherProvider): DefaultCoroutineScope {
        return DefaultCoroutineScopeImpl(dispatcherProvider.default)
    }

    /**
     * A new DefaultDelayProvider is returned for every injection.
     */
    @Provides
    fun providesDelayProvider(): DelayProvider {
        return DefaultDelayProvider()
    }
}
