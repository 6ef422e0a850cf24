package com.meldalio.logbook.feature.simplifiedsettings.usecases;

import provider.InstanceProvider;

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import factory.InjectionFactory;

/**
 * Stores providers, not instances. Each get() asks all four providers again and builds a new
 * SetupHiddenTilesUseCase from whatever they return at that moment.
 */
public final class SetupHiddenTilesUseCase_Factory implements InjectionFactory {
    private final InstanceProvider bolusCalculatorUsageProvider;
    private final InstanceProvider syncCoordinatorProvider;
    private final InstanceProvider userPreferencesProvider;
    private final InstanceProvider userSessionProvider;

    public SetupHiddenTilesUseCase_Factory(InstanceProvider bolusCalculatorUsageProvider, InstanceProvider syncCoordinatorProvider, InstanceProvider userPreferencesProvider, InstanceProvider userSessionProvider) {
        this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * All four parameters have the same type, InstanceProvider, so passing them in the wrong order
     * still compiles. The mistake only shows up later, in get().
     */
    public static SetupHiddenTilesUseCase_Factory create(InstanceProvider bolusCalculatorUsageProvider, InstanceProvider syncCoordinatorProvider, InstanceProvider userPreferencesProvider, InstanceProvider userSessionProvider) {
        return new SetupHiddenTilesUseCase_Factory(bolusCalculatorUsageProvider, syncCoordinatorProvider, userPreferencesProvider, userSessionProvider);
    }

    public static SetupHiddenTilesUseCase newInstance(BolusCalculatorUsage bolusCalculatorUsage, SyncCoordinator syncCoordinator, UserPreferences userPreferences, UserSessionProvider userSessionProvider) {
        return new SetupHiddenTilesUseCase(bolusCalculatorUsage, syncCoordinator, userPreferences, userSessionProvider);
    }

    @Override
    public SetupHiddenTilesUseCase get() {
        // The casts are unchecked until run time. A provider that yields the wrong type fails here
        // with ClassCastException, not when the factory is created.
        return newInstance((BolusCalculatorUsage) this.bolusCalculatorUsageProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get(), (UserPreferences) this.userPreferencesProvider.get(), (UserSessionProvider) this.userSessionProvider.get());
    }
}
