/*
 * Builds RdcpLinkCoordinator objects for Dagger from six providers. create stores them, and each
 * get call pulls one value from every provider, casts it to the matching constructor parameter
 * type and hands all six to newInstance, which calls the constructor. newInstance can also be
 * called directly with dependencies already in hand.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.decisiontree.core.DecisionMaker;
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsCoordinator;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RdcpLinkCoordinator_Factory implements Factory {
    /**
     * The six provider fields match constructor parameters only by position, so the argument order
     * in get must follow the constructor's parameter order.
     */
    private final Provider consentsCoordinatorProvider;
    private final Provider dispatcherProvider;
    private final Provider userSessionProvider;
    private final Provider mainNavigatorProvider;
    private final Provider browserNavigatorProvider;
    private final Provider decisionMakerProvider;

    /**
     * Private, so instances come only through create.
     */
    private RdcpLinkCoordinator_Factory(Provider provider2, Provider provider22, Provider provider23, Provider provider24, Provider provider25, Provider provider26) {
        consentsCoordinatorProvider = provider2;
        dispatcherProvider = provider22;
        userSessionProvider = provider23;
        mainNavigatorProvider = provider24;
        browserNavigatorProvider = provider25;
        decisionMakerProvider = provider26;
    }

    public static RdcpLinkCoordinator_Factory create(Provider provider2, Provider provider22, Provider provider23, Provider provider24, Provider provider25, Provider provider26) {
        return new RdcpLinkCoordinator_Factory(provider2, provider22, provider23, provider24, provider25, provider26);
    }

    public static RdcpLinkCoordinator newInstance(ConsentsCoordinator consentsCoordinator, DispatcherProvider dispatcherProvider, UserSessionProvider userSessionProvider, MainNavigator mainNavigator, BrowserNavigator browserNavigator, DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion> decisionMaker) {
        return new RdcpLinkCoordinator(consentsCoordinator, dispatcherProvider, userSessionProvider, mainNavigator, browserNavigator, decisionMaker);
    }

    @Override
    public RdcpLinkCoordinator get() {
        return newInstance((ConsentsCoordinator)consentsCoordinatorProvider.get(), (DispatcherProvider)dispatcherProvider.get(), (UserSessionProvider)userSessionProvider.get(), (MainNavigator)mainNavigatorProvider.get(), (BrowserNavigator)browserNavigatorProvider.get(), (DecisionMaker)decisionMakerProvider.get());
    }
}
