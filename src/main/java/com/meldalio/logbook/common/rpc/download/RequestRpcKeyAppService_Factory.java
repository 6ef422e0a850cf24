/*
 * Builds RequestRpcKeyAppService objects for dependency injection from three Dagger providers: an
 * app activation observer, a key utility and a user session provider. get pulls one value from
 * each provider and hands them to newInstance, which calls the service constructor. create and the
 * public constructor only store the providers.
 */
package com.meldalio.logbook.common.rpc.download;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.rpc.api.key.KeyUtil;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

public final class RequestRpcKeyAppService_Factory implements Factory<RequestRpcKeyAppService> {
    private final Provider<AppActivationObserver> appActivationObserverProvider;
    private final Provider<KeyUtil> keyUtilProvider;
    private final Provider<UserSessionProvider> userSessionProvider;

    @Override
    public RequestRpcKeyAppService get() {
        // Each call asks every provider again and constructs a new service. Whether the three
        // dependencies are shared between services depends on how their providers are bound.
        return newInstance(appActivationObserverProvider.get(), keyUtilProvider.get(), userSessionProvider.get());
    }

    public RequestRpcKeyAppService_Factory(Provider<AppActivationObserver> provider, Provider<KeyUtil> provider2, Provider<UserSessionProvider> provider3) {
        this.appActivationObserverProvider = provider;
        this.keyUtilProvider = provider2;
        this.userSessionProvider = provider3;
    }

    public static RequestRpcKeyAppService_Factory create(Provider<AppActivationObserver> provider, Provider<KeyUtil> provider2, Provider<UserSessionProvider> provider3) {
        return new RequestRpcKeyAppService_Factory(provider, provider2, provider3);
    }

    public static RequestRpcKeyAppService newInstance(AppActivationObserver appActivationObserver, KeyUtil keyUtil, UserSessionProvider userSessionProvider) {
        return new RequestRpcKeyAppService(appActivationObserver, keyUtil, userSessionProvider);
    }
}
