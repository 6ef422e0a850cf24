/*
 * Supplies LoadNutritionPatternLogEntriesUseCase instances through a Dagger Factory. create wraps
 * a provider of LogEntryAdapterWrapperFactory. Each get call pulls the dependency from that
 * provider and passes it to newInstance, which calls the use case constructor. newInstance can
 * also be called directly when the dependency is already at hand.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist;

import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadNutritionPatternLogEntriesUseCase_Factory implements Factory<LoadNutritionPatternLogEntriesUseCase> {
    /**
     * The provider is kept rather than resolved at construction, so the dependency is fetched on
     * each get call and its scoping is left to the provider.
     */
    private final Provider<LogEntryAdapterWrapperFactory> logEntryAdapterWrapperFactoryProvider;

    private LoadNutritionPatternLogEntriesUseCase_Factory(Provider<LogEntryAdapterWrapperFactory> provider) {
        this.logEntryAdapterWrapperFactoryProvider = provider;
    }

    public static LoadNutritionPatternLogEntriesUseCase_Factory create(Provider<LogEntryAdapterWrapperFactory> provider) {
        return new LoadNutritionPatternLogEntriesUseCase_Factory(provider);
    }

    public static LoadNutritionPatternLogEntriesUseCase newInstance(LogEntryAdapterWrapperFactory logEntryAdapterWrapperFactory) {
        return new LoadNutritionPatternLogEntriesUseCase(logEntryAdapterWrapperFactory);
    }

    @Override
    public LoadNutritionPatternLogEntriesUseCase get() {
        return newInstance(this.logEntryAdapterWrapperFactoryProvider.get());
    }
}
