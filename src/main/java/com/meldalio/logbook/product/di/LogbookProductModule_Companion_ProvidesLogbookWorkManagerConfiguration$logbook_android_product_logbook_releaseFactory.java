/*
 * Dagger factory that produces a WorkManager Configuration from a LogbookProductWorkerFactory.
 * get() pulls the worker factory from its provider, hands it to the
 * providesLogbookWorkManagerConfiguration method on LogbookProductModule.Companion, and checks
 * that a Configuration came back. Unlike the AndroidSDKModule factories it holds no module
 * instance, because the providing method is reached through the static Companion field.
 */
package com.meldalio.logbook.product.di;

import com.meldalio.logbook.product.LogbookProductWorkerFactory;

import androidx.work.Configuration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class LogbookProductModule_Companion_ProvidesLogbookWorkManagerConfiguration$logbook_android_product_logbook_releaseFactory implements Factory {
    private final Provider logbookProductWorkerFactoryProvider;

    private LogbookProductModule_Companion_ProvidesLogbookWorkManagerConfiguration$logbook_android_product_logbook_releaseFactory(
            Provider logbookProductWorkerFactoryProvider) {
        this.logbookProductWorkerFactoryProvider = logbookProductWorkerFactoryProvider;
    }

    @Override
    public Configuration get() {
        // The worker factory is fetched from the provider on each call and the companion method
        // runs again; nothing is cached here.
        return providesLogbookWorkManagerConfiguration$logbook_android_product_logbook_release((LogbookProductWorkerFactory) logbookProductWorkerFactoryProvider.get());
    }

    public static LogbookProductModule_Companion_ProvidesLogbookWorkManagerConfiguration$logbook_android_product_logbook_releaseFactory create(
            Provider logbookProductWorkerFactoryProvider) {
        return new LogbookProductModule_Companion_ProvidesLogbookWorkManagerConfiguration$logbook_android_product_logbook_releaseFactory(logbookProductWorkerFactoryProvider);
    }

    public static Configuration providesLogbookWorkManagerConfiguration$logbook_android_product_logbook_release(
            LogbookProductWorkerFactory logbookProductWorkerFactory) {
        Configuration configuration = LogbookProductModule.Companion.providesLogbookWorkManagerConfiguration$logbook_android_product_logbook_release(logbookProductWorkerFactory);
        // A null Configuration throws NullPointerException here instead of reaching the caller.
        Preconditions.checkNotNullFromProvides(configuration);
        return configuration;
    }
}
