/*
 * Creates ChallengesCoordinator objects for Dagger from three providers: a browser navigation
 * destination taking BrowserDestinationArgs, the challenge cache service, and the use case that
 * builds challenge state. create stores the providers, and each get resolves them in constructor
 * order and passes the results to newInstance.
 */
package com.meldalio.logbook.feature.challenges;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengesCoordinator_Factory implements Factory {
    private final Provider browserProvider;
    private final Provider challengeCacheServiceProvider;
    private final Provider createChallengeStateProvider;

    private ChallengesCoordinator_Factory(Provider browserProvider, Provider challengeCacheServiceProvider, Provider createChallengeStateProvider) {
        this.browserProvider = browserProvider;
        this.challengeCacheServiceProvider = challengeCacheServiceProvider;
        this.createChallengeStateProvider = createChallengeStateProvider;
    }

    public static ChallengesCoordinator_Factory create(Provider browserProvider, Provider challengeCacheServiceProvider, Provider createChallengeStateProvider) {
        return new ChallengesCoordinator_Factory(browserProvider, challengeCacheServiceProvider, createChallengeStateProvider);
    }

    /**
     * Works with values that are already resolved and performs no provider lookup. The parameter
     * order is browser, cache service, state use case.
     */
    public static ChallengesCoordinator newInstance(Destination<BrowserDestinationArgs> browser, ChallengeCacheService challengeCacheService, CreateChallengeStateUseCase createChallengeState) {
        return new ChallengesCoordinator(browser, challengeCacheService, createChallengeState);
    }

    @Override
    public ChallengesCoordinator get() {
        // The Destination cast is raw, so its BrowserDestinationArgs type argument is erased and
        // not checked at this point. A new coordinator is constructed on every call.
        return newInstance((Destination) this.browserProvider.get(), (ChallengeCacheService) this.challengeCacheServiceProvider.get(), (CreateChallengeStateUseCase) this.createChallengeStateProvider.get());
    }
}
