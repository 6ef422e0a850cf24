/*
 * Lets Dagger build CreateChallengeStateUseCase from a CurrentTimeProvider and a ProStore. create
 * holds the providers for both, and each get resolves them and constructs a new use case through
 * newInstance.
 */
package com.meldalio.logbook.feature.challenges;

import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateChallengeStateUseCase_Factory implements Factory {
    /**
     * A Provider wrapping the CurrentTimeProvider, not the time source itself. get calls get on it
     * once to unwrap it.
     */
    private final Provider currentTimeProvider;
    private final Provider proStoreProvider;

    private CreateChallengeStateUseCase_Factory(Provider currentTimeProvider, Provider proStoreProvider) {
        this.currentTimeProvider = currentTimeProvider;
        this.proStoreProvider = proStoreProvider;
    }

    public static CreateChallengeStateUseCase_Factory create(Provider currentTimeProvider, Provider proStoreProvider) {
        return new CreateChallengeStateUseCase_Factory(currentTimeProvider, proStoreProvider);
    }

    public static CreateChallengeStateUseCase newInstance(CurrentTimeProvider currentTimeProvider, ProStore proStore) {
        return new CreateChallengeStateUseCase(currentTimeProvider, proStore);
    }

    @Override
    public CreateChallengeStateUseCase get() {
        // The arguments are resolved in constructor order, time source before ProStore, and this
        // class caches nothing between calls.
        return newInstance((CurrentTimeProvider) this.currentTimeProvider.get(), (ProStore) this.proStoreProvider.get());
    }
}
