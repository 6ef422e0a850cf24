/*
 * Builds DefaultNfcTagDispatcher objects on demand. get() takes a NovoSdkInteractor from the
 * stored provider and passes it to newInstance, which runs the constructor, so each get() returns
 * a new dispatcher.
 */
package com.meldalio.logbook.integration.pen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor;

public final class DefaultNfcTagDispatcher_Factory implements Factory {
    /**
     * This provider is untyped. If it yields anything other than a NovoSdkInteractor, the cast in
     * get() throws ClassCastException.
     */
    private final Provider novoSdkInteractorProvider;

    @Override
    public DefaultNfcTagDispatcher get() {
        return newInstance((NovoSdkInteractor) novoSdkInteractorProvider.get());
    }

    public DefaultNfcTagDispatcher_Factory(Provider novoSdkInteractorProvider) {
        this.novoSdkInteractorProvider = novoSdkInteractorProvider;
    }

    public static DefaultNfcTagDispatcher_Factory create(Provider novoSdkInteractorProvider) {
        return new DefaultNfcTagDispatcher_Factory(novoSdkInteractorProvider);
    }

    public static DefaultNfcTagDispatcher newInstance(NovoSdkInteractor novoSdkInteractor) {
        return new DefaultNfcTagDispatcher(novoSdkInteractor);
    }
}
