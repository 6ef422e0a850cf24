/*
 * Registers the library's dependencies in the shared ServiceLocator, and offers calls to drop
 * those bindings or wipe stored settings. init must run once, with an application context, before
 * anything resolves these types. Each key is checked before it is bound, so a second init throws
 * IllegalStateException unless the bindings were dropped. If a later check fails, the bindings
 * made before it stay registered. Some bindings hold an instance built during init, others a
 * provider lambda that runs whenever the locator invokes it, so the order of registration matters
 * only for instances that resolve other keys immediately.
 */
package com.meldalio.android.boluscalculator

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorEngine
import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorEngineImpl
import com.meldalio.android.boluscalculator.engine.iob.IOBCalculatorEngine
import com.meldalio.android.boluscalculator.engine.iob.IOBCalculatorEngineImpl
import com.meldalio.android.boluscalculator.logging.LogCatLogger
import com.meldalio.android.boluscalculator.logging.Logger
import com.meldalio.android.boluscalculator.servicelocator.BindingKey
import com.meldalio.android.boluscalculator.servicelocator.ServiceLocator
import com.meldalio.android.boluscalculator.settings.PreferencesSettingsStore
import com.meldalio.android.boluscalculator.settings.SettingsStore

object BolusCalculator {
    @JvmStatic
    fun init(context: Context) {
        // An Activity is also a Context, so without this check it would be stored in the
        // process-wide locator and kept alive after it finishes; callers should pass
        // applicationContext.
        if (context is Activity) {
            throw IllegalArgumentException("use application context instead of activity to avoid leaks")
        }
        val serviceLocator = ServiceLocator.get

        // Each type may only be bound once
        val contextKey = BindingKey(Context::class.java)
        // Ensure throws when the key is already in the bindings map, so a repeated init fails at
        // this first key instead of silently replacing the earlier binding.
        Ensure.condition<IllegalStateException>(
            !serviceLocator.bindingsMap.containsKey(contextKey),
            "type ${Context::class.java} already registered"
        )
        serviceLocator.Binder<Context>(contextKey)
            .withInstance(context)

        val loggerKey = BindingKey(Logger::class.java)
        Ensure.condition<IllegalStateException>(
            !serviceLocator.bindingsMap.containsKey(loggerKey),
            "type ${Logger::class.java} already registered"
        )
        serviceLocator.Binder<Logger>(loggerKey)
            .withProvider { LogCatLogger() }

        val sharedPreferencesKey = BindingKey(SharedPreferences::class.java)
        Ensure.condition<IllegalStateException>(
            !serviceLocator.bindingsMap.containsKey(sharedPreferencesKey),
            "type ${SharedPreferences::class.java} already registered"
        )
        serviceLocator.Binder<SharedPreferences>(sharedPreferencesKey)
            .withProvider {
                // The provider captures the context and opens the same private preferences file
                // each time, so renaming the file would leave previously stored settings unread.
                context.getSharedPreferences(
                    "BOLUS_CALCULATOR_PREFERENCE_CORE",
                    Context.MODE_PRIVATE
                )
            }

        val settingsStoreKey = BindingKey(SettingsStore::class.java)
        Ensure.condition<IllegalStateException>(
            !serviceLocator.bindingsMap.containsKey(settingsStoreKey),
            "type ${SettingsStore::class.java} already registered"
        )
        // Unlike the providers, this store is built right away by resolving SharedPreferences, so
        // the SharedPreferences binding above must be registered first.
        serviceLocator.Binder<SettingsStore>(settingsStoreKey)
            .withInstance(
                PreferencesSettingsStore(
                    serviceLocator.resolve(BindingKey(SharedPreferences::class.java)) as SharedPreferences
                )
            )

        val iobCalculatorEngineKey = BindingKey(IOBCalculatorEngine::class.java)
        Ensure.condition<IllegalStateException>(
            !serviceLocator.bindingsMap.containsKey(iobCalculatorEngineKey),
            "type ${IOBCalculatorEngine::class.java} already registered"
        )
        serviceLocator.Binder<IOBCalculatorEngine>(iobCalculatorEngineKey)
            .withProvider {
                IOBCalculatorEngineImpl(
                    serviceLocator.resolve(BindingKey(SettingsStore::class.java)) as SettingsStore
                )
            }

        val bolusCalculatorEngineKey = BindingKey(BolusCalculatorEngine::class.java)
        Ensure.condition<IllegalStateException>(
            !serviceLocator.bindingsMap.containsKey(bolusCalculatorEngineKey),
            "type ${BolusCalculatorEngine::class.java} already registered"
        )
        serviceLocator.Binder<BolusCalculatorEngine>(bolusCalculatorEngineKey)
            .withProvider {
                // Both dependencies are resolved inside the lambda, so they are looked up each
                // time this provider runs, not when init registers it.
                BolusCalculatorEngineImpl(
                    serviceLocator.resolve(BindingKey(SettingsStore::class.java)) as SettingsStore,
                    serviceLocator.resolve(BindingKey(IOBCalculatorEngine::class.java)) as IOBCalculatorEngine
                )
            }

        val productIdentificationProviderKey = BindingKey(ProductIdentificationProvider::class.java)
        Ensure.condition<IllegalStateException>(
            !serviceLocator.bindingsMap.containsKey(productIdentificationProviderKey),
            "type ${ProductIdentificationProvider::class.java} already registered"
        )
        // Fixed product data: a trade item number, a version name and a build timestamp in
        // milliseconds that ProductIdentificationProvider turns into a date string.
        serviceLocator.Binder<ProductIdentificationProvider>(productIdentificationProviderKey)
            .withInstance(
                ProductIdentificationProvider(
                    "9120084260013",
                    "2.1.23",
                    1629994501892L
                )
            )
    }

    @JvmStatic
    fun dropBindings() {
        // Because init throws on any key still in the bindings map, bindings must be dropped
        // before init can run again.
        ServiceLocator.get.dropBindings()
    }

    /**
     * Resolves the SettingsStore bound by init, so it must only be called after init and before
     * dropBindings.
     */
    @JvmStatic
    fun deleteSettings() {
        (ServiceLocator.get.resolve(BindingKey(SettingsStore::class.java)) as SettingsStore).deleteSettings()
    }
}
