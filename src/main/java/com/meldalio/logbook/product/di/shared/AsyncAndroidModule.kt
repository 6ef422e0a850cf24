/*
 * Creates the coroutine plumbing: one AndroidDispatcherProvider supplies the default, io and ui
 * dispatchers, and each scope factory wraps one of them in its own scope type. The scope factories
 * take the DispatcherProvider as a parameter, so the dispatcher they run on follows from whatever
 * providesDispatcherProvider returns.
 */
package com.meldalio.logbook.product.di.shared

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

class AsyncAndroidModule {
    fun providesDefaultCoroutineScope(dispatcherProvider: DispatcherProvider): DefaultCoroutineScope {
        return DefaultCoroutineScopeImpl(dispatcherProvider.default)
    }

    fun providesDelayProvider(): DelayProvider {
        return DefaultDelayProvider()
    }

    /**
     * Every scope in this module takes its dispatcher from the object made here. Each call builds
     * a new AndroidDispatcherProvider.
     */
    fun providesDispatcherProvider(): DispatcherProvider {
        return AndroidDispatcherProvider()
    }

    fun providesIoCoroutineScope(dispatcherProvider: DispatcherProvider): IoCoroutineScope {
        return IoCoroutineScopeImpl(dispatcherProvider.io)
    }

    fun providesUiCoroutineScope(dispatcherProvider: DispatcherProvider): UiCoroutineScope {
        return UiCoroutineScopeImpl(dispatcherProvider.ui)
    }
}
