/*
 * Supplies ChallengesSyncService instances wired to an HTTP service and a challenges store. The
 * factory keeps one provider for each, and every get resolves both and hands them to newInstance,
 * which constructs a new service.
 */
package com.meldalio.logbook.common.challenge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesSyncService_Factory implements Factory<ChallengesSyncService> {
    private final Provider<ChallengesHttpService> httpServiceProvider;
    private final Provider<ChallengesStore> challengesStoreProvider;

    public ChallengesSyncService_Factory(Provider<ChallengesHttpService> provider, Provider<ChallengesStore> provider2) {
        this.httpServiceProvider = provider;
        this.challengesStoreProvider = provider2;
    }

    public static ChallengesSyncService_Factory create(Provider<ChallengesHttpService> provider, Provider<ChallengesStore> provider2) {
        return new ChallengesSyncService_Factory(provider, provider2);
    }

    public static ChallengesSyncService newInstance(ChallengesHttpService challengesHttpService, ChallengesStore challengesStore) {
        return new ChallengesSyncService(challengesHttpService, challengesStore);
    }

    @Override // javax.inject.Provider
    public ChallengesSyncService get() {
        // Resolves the HTTP service before the store. Each call asks both providers again, so
        // their own scoping decides whether instances are shared.
        return newInstance(this.httpServiceProvider.get(), this.challengesStoreProvider.get());
    }
}
