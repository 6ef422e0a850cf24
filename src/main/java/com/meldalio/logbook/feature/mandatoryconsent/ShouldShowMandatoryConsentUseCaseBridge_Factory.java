/*
 * Dagger factory that pairs a ShouldShowMandatoryConsentUseCase with a BridgeInstance typed to
 * that use case, and builds a ShouldShowMandatoryConsentUseCaseBridge from the two.
 */
package com.meldalio.logbook.feature.mandatoryconsent;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Provider;

public final class ShouldShowMandatoryConsentUseCaseBridge_Factory implements dagger.internal.Factory {
    private final Provider arg0Provider;
    private final Provider bridgeInstanceProvider;

    /**
     * Order matters: the first provider must yield the use case and the second the bridge
     * instance, because get casts them in that order.
     */
    private ShouldShowMandatoryConsentUseCaseBridge_Factory(Provider arg0Provider, Provider bridgeInstanceProvider) {
        this.arg0Provider = arg0Provider;
        this.bridgeInstanceProvider = bridgeInstanceProvider;
    }

    public static ShouldShowMandatoryConsentUseCaseBridge_Factory create(Provider arg0Provider, Provider bridgeInstanceProvider) {
        return new ShouldShowMandatoryConsentUseCaseBridge_Factory(arg0Provider, bridgeInstanceProvider);
    }

    public static ShouldShowMandatoryConsentUseCaseBridge newInstance(ShouldShowMandatoryConsentUseCase shouldShowMandatoryConsentUseCase, BridgeInstance<ShouldShowMandatoryConsentUseCase> bridgeInstance) {
        return new ShouldShowMandatoryConsentUseCaseBridge(shouldShowMandatoryConsentUseCase, bridgeInstance);
    }

    @Override
    public ShouldShowMandatoryConsentUseCaseBridge get() {
        // Both providers are read on every get, and a new bridge is built each time.
        return newInstance((ShouldShowMandatoryConsentUseCase) this.arg0Provider.get(), (BridgeInstance) this.bridgeInstanceProvider.get());
    }
}
