/*
 * Produces DefaultChallengeCacheService instances for Dagger from a ChallengeHttpService and a
 * UserSessionProvider. create stores the providers for both, and each get resolves them and passes
 * them to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.challenges;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultChallengeCacheService_Factory implements Factory {
    private final Provider httpServiceProvider;
    /**
     * Despite the name, this field is the Provider that yields a UserSessionProvider, and get
     * unwraps it once per call.
     */
    private final Provider userSessionProvider;

    private DefaultChallengeCacheService_Factory(Provider httpServiceProvider, Provider userSessionProvider) {
        this.httpServiceProvider = httpServiceProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static DefaultChallengeCacheService_Factory create(Provider httpServiceProvider, Provider userSessionProvider) {
        return new DefaultChallengeCacheService_Factory(httpServiceProvider, userSessionProvider);
    }

    public static DefaultChallengeCacheService newInstance(ChallengeHttpService httpService, UserSessionProvider userSessionProvider) {
        return new DefaultChallengeCacheService(httpService, userSessionProvider);
    }

    @Override
    public DefaultChallengeCacheService get() {
        // Each call queries both providers and returns a freshly constructed service. Any sharing
        // depends on what the providers return.
        return newInstance((ChallengeHttpService) this.httpServiceProvider.get(), (UserSessionProvider) this.userSessionProvider.get());
    }
}
