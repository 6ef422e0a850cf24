/*
 * Dagger factory that builds DefaultShouldSyncBeforeLogoutUseCase from six providers. create()
 * stores the providers once. Every get() call pulls a value from each provider and passes them to
 * newInstance(), which calls the constructor directly. Whether repeated get() calls share
 * dependencies depends on how each provider is scoped, not on this class.
 */
package com.meldalio.logbook.common.logout;

import com.quanoto.rmf.dawn.sync.LorneLin;

import com.meldalio.common.avatar.AvatarStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultShouldSyncBeforeLogoutUseCase_Factory implements Factory<DefaultShouldSyncBeforeLogoutUseCase> {
    /**
     * Providers are held rather than their values, so nothing is resolved until get() runs, and
     * resolution repeats on every call.
     */
    private final Provider<UnsynchronizedLogEntryStateProvider> unsynchronizedLogEntryStateProvider;
    private final Provider<LorneLin> lorneLinProvider;
    private final Provider<UserPreferences> userPreferencesProvider;
    private final Provider<BolusCalculatorTraceabilityStorage> storageProvider;
    private final Provider<AvatarStore> avatarStoreProvider;
    private final Provider<UnsynchronizedRPMDataStateProvider> unsynchronizedRPMDataStateProvider;

    /**
     * Private, so instances come only from create(); the parameter order matches create() and the
     * fields.
     */
    private DefaultShouldSyncBeforeLogoutUseCase_Factory(Provider<UnsynchronizedLogEntryStateProvider> unsynchronizedLogEntryStateProvider,
            Provider<LorneLin> lorneLinProvider, Provider<UserPreferences> userPreferencesProvider,
            Provider<BolusCalculatorTraceabilityStorage> storageProvider, Provider<AvatarStore> avatarStoreProvider,
            Provider<UnsynchronizedRPMDataStateProvider> unsynchronizedRPMDataStateProvider) {
        this.unsynchronizedLogEntryStateProvider = unsynchronizedLogEntryStateProvider;
        this.lorneLinProvider = lorneLinProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.storageProvider = storageProvider;
        this.avatarStoreProvider = avatarStoreProvider;
        this.unsynchronizedRPMDataStateProvider = unsynchronizedRPMDataStateProvider;
    }

    public static DefaultShouldSyncBeforeLogoutUseCase_Factory create(
            Provider<UnsynchronizedLogEntryStateProvider> unsynchronizedLogEntryStateProvider,
            Provider<LorneLin> lorneLinProvider, Provider<UserPreferences> userPreferencesProvider,
            Provider<BolusCalculatorTraceabilityStorage> storageProvider, Provider<AvatarStore> avatarStoreProvider,
            Provider<UnsynchronizedRPMDataStateProvider> unsynchronizedRPMDataStateProvider) {
        return new DefaultShouldSyncBeforeLogoutUseCase_Factory(unsynchronizedLogEntryStateProvider, lorneLinProvider,
                userPreferencesProvider, storageProvider, avatarStoreProvider, unsynchronizedRPMDataStateProvider);
    }

    /**
     * Builds the use case from ready values without providers, so callers or tests can supply
     * dependencies directly. Arguments go positionally to the constructor, with
     * BolusCalculatorTraceabilityStorage fourth, after UserPreferences.
     */
    public static DefaultShouldSyncBeforeLogoutUseCase newInstance(
            UnsynchronizedLogEntryStateProvider unsynchronizedLogEntryStateProvider, LorneLin lorneLin,
            UserPreferences userPreferences, BolusCalculatorTraceabilityStorage storage, AvatarStore avatarStore,
            UnsynchronizedRPMDataStateProvider unsynchronizedRPMDataStateProvider) {
        return new DefaultShouldSyncBeforeLogoutUseCase(unsynchronizedLogEntryStateProvider, lorneLin, userPreferences,
                storage, avatarStore, unsynchronizedRPMDataStateProvider);
    }

    @Override
    public DefaultShouldSyncBeforeLogoutUseCase get() {
        // Each provider is called once per get(), in constructor order. An exception from any
        // provider's get() propagates, and no use case is returned.
        return newInstance(unsynchronizedLogEntryStateProvider.get(),
                lorneLinProvider.get(), userPreferencesProvider.get(),
                storageProvider.get(), avatarStoreProvider.get(),
                unsynchronizedRPMDataStateProvider.get());
    }

}
