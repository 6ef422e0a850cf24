package com.meldalio.logbook.feature.mandatoryconsent;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import zt.g_2;

/**
 * arg0Provider must yield the use case and bridgeInstanceProvider the BridgeInstance, because get
 * casts each one to that type.
 */
public final class ShouldShowMandatoryConsentUseCaseBridge_Factory implements zt.d_2 {
    private final g_2 arg0Provider;
    private final g_2 bridgeInstanceProvider;

    private ShouldShowMandatoryConsentUseCaseBridge_Factory(g_2 arg0Provider, g_2 bridgeInstanceProvider) {
        this.arg0Provider = arg0Provider;
        this.bridgeInstanceProvider = bridgeInstanceProvider;
    }

    public static ShouldShowMandatoryConsentUseCaseBridge_Factory create(g_2 arg0Provider, g_2 bridgeInstanceProvider) {
        return new ShouldShowMandatoryConsentUseCaseBridge_Factory(arg0Provider, bridgeInstanceProvider);
    }

    public static ShouldShowMandatoryConsentUseCaseBridge newInstance(ShouldShowMandatoryConsentUseCase shouldShowMandatoryConsentUseCase, BridgeInstance<ShouldShowMandatoryConsentUseCase> bridgeInstance) {
        return new ShouldShowMandatoryConsentUseCaseBridge(shouldShowMandatoryConsentUseCase, bridgeInstance);
    }

    @Override
    public ShouldShowMandatoryConsentUseCaseBridge get() {
        // A new bridge is built on every call. The BridgeInstance cast is raw, so its type
        // argument is not checked here.
        return newInstance((ShouldShowMandatoryConsentUseCase) this.arg0Provider.get(), (BridgeInstance) this.bridgeInstanceProvider.get());
    }
}
