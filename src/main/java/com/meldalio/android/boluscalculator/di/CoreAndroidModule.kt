/*
 * Provides coroutine dispatchers and Gson. Both are unscoped, so each injection gets a new
 * DispatcherProvider object and a new Gson from createGson.
 */
package com.meldalio.android.boluscalculator.di

import com.google.gson.Gson
import com.meldalio.android.boluscalculator.common.settings.api.model.createGson
import com.meldalio.async.coroutine.DispatcherProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class CoreAndroidModule {
    /**
     * Each getter returns the standard Dispatchers value on every access. Dispatchers.Main needs
     * the Android main-thread dispatcher to be present at runtime.
     */
    @Provides
    fun providesDispatcherProvider(): DispatcherProvider = object : DispatcherProvider {
        override val default: CoroutineDispatcher get() = Dispatchers.Default
        override val io: CoroutineDispatcher get() = Dispatchers.IO
        override val ui: CoroutineDispatcher get() = Dispatchers.Main
    }

    @Provides
    fun providesGson(): Gson = createGson()
}
