package com.meldalio.logbook.feature.challenges;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * Produces a new DefaultChallengeCacheService on each get call. Whether the HTTP service and
 * session provider are shared depends only on their providers.
 */
public final class DefaultChallengeCacheService_Factory implements d_2 {
    private final g_2 httpServiceProvider;
    private final g_2 userSessionProvider;

    private DefaultChallengeCacheService_Factory(g_2 httpServiceProvider, g_2 userSessionProvider) {
        this.httpServiceProvider = httpServiceProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static DefaultChallengeCacheService_Factory create(g_2 httpServiceProvider, g_2 userSessionProvider) {
        return new DefaultChallengeCacheService_Factory(httpServiceProvider, userSessionProvider);
    }

    /**
     * Constructs the service directly from ready dependencies, bypassing the providers.
     */
    public static DefaultChallengeCacheService newInstance(ChallengeHttpService httpService, UserSessionProvider userSessionProvider) {
        return new DefaultChallengeCacheService(httpService, userSessionProvider);
    }

    @Override
    public DefaultChallengeCacheService get() {
        return newInstance((ChallengeHttpService) this.httpServiceProvider.get(), (UserSessionProvider) this.userSessionProvider.get());
    }
}
