/*
 * Supplies RdcpLinkDecisionMaker objects for Dagger by reading a user session provider and an
 * RdcpLinkService from two stored providers on each get call and passing them, in that order, to
 * the constructor through newInstance.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RdcpLinkDecisionMaker_Factory implements Factory {
    private final Provider userSessionProvider;
    private final Provider rdcpLinkServiceProvider;

    private RdcpLinkDecisionMaker_Factory(Provider provider2, Provider provider22) {
        userSessionProvider = provider2;
        rdcpLinkServiceProvider = provider22;
    }

    public static RdcpLinkDecisionMaker_Factory create(Provider provider2, Provider provider22) {
        return new RdcpLinkDecisionMaker_Factory(provider2, provider22);
    }

    public static RdcpLinkDecisionMaker newInstance(UserSessionProvider userSessionProvider, RdcpLinkService rdcpLinkService) {
        return new RdcpLinkDecisionMaker(userSessionProvider, rdcpLinkService);
    }

    @Override
    public RdcpLinkDecisionMaker get() {
        return newInstance((UserSessionProvider)userSessionProvider.get(), (RdcpLinkService)rdcpLinkServiceProvider.get());
    }
}
