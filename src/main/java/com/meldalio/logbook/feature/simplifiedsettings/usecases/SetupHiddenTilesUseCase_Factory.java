/*
 * Builds SetupHiddenTilesUseCase objects for Dagger from four Providers stored at construction.
 * create() only wraps the constructor. Each get() call asks every Provider for a value, in the
 * order bolus-calculator usage, sync coordinator, user preferences, user session. It casts each
 * value to the type the constructor expects and passes them through newInstance(), so every call
 * returns a new use case.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecases;

import dagger.internal.Provider;

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

public final class SetupHiddenTilesUseCase_Factory implements Factory {
    /**
     * The Providers are raw, so their element types are fixed only by the casts in get().
     */
    private final Provider bolusCalculatorUsageProvider;
    private final Provider syncCoordinatorProvider;
    private final Provider userPreferencesProvider;
    private final Provider userSessionProvider;

    public SetupHiddenTilesUseCase_Factory(Provider bolusCalculatorUsageProvider, Provider syncCoordinatorProvider, Provider userPreferencesProvider, Provider userSessionProvider) {
        this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * All four parameters have the same type, Provider, so passing them in the wrong order
     * still compiles. The mistake only shows up later, in get().
     */
    public static SetupHiddenTilesUseCase_Factory create(Provider bolusCalculatorUsageProvider, Provider syncCoordinatorProvider, Provider userPreferencesProvider, Provider userSessionProvider) {
        return new SetupHiddenTilesUseCase_Factory(bolusCalculatorUsageProvider, syncCoordinatorProvider, userPreferencesProvider, userSessionProvider);
    }

    /**
     * Builds the use case directly from objects the caller already holds, with no Providers. get()
     * also goes through this method.
     */
    public static SetupHiddenTilesUseCase newInstance(BolusCalculatorUsage bolusCalculatorUsage, SyncCoordinator syncCoordinator, UserPreferences userPreferences, UserSessionProvider userSessionProvider) {
        return new SetupHiddenTilesUseCase(bolusCalculatorUsage, syncCoordinator, userPreferences, userSessionProvider);
    }

    @Override
    public SetupHiddenTilesUseCase get() {
        // Java evaluates the arguments left to right. If a cast fails with a ClassCastException,
        // the Providers after it are never asked for a value and no use case is built.
        return newInstance((BolusCalculatorUsage) this.bolusCalculatorUsageProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get(), (UserPreferences) this.userPreferencesProvider.get(), (UserSessionProvider) this.userSessionProvider.get());
    }
}
