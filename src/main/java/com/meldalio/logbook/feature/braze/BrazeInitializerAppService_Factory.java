/*
 * Produces BrazeInitializerAppService objects for dependency injection from three providers: a
 * Context, a BrazeEnablementObserver and a BrazeInAppUrlActionListener. create stores the
 * providers, and get resolves all three on each call and passes them to newInstance, which
 * constructs a new service.
 */
package com.meldalio.logbook.feature.braze;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrazeInitializerAppService_Factory implements Factory {
    private final Provider brazeEnablementObserverProvider;
    private final Provider brazeInAppUrlActionListenerProvider;
    private final Provider contextProvider;

    /**
     * The parameters run context, observer, listener, unlike the field declaration order. create
     * and newInstance use the same order, so callers must pass them in it.
     */
    private BrazeInitializerAppService_Factory(Provider contextProvider, Provider brazeEnablementObserverProvider, Provider brazeInAppUrlActionListenerProvider) {
        this.contextProvider = contextProvider;
        this.brazeEnablementObserverProvider = brazeEnablementObserverProvider;
        this.brazeInAppUrlActionListenerProvider = brazeInAppUrlActionListenerProvider;
    }

    public static BrazeInitializerAppService_Factory create(Provider contextProvider, Provider brazeEnablementObserverProvider, Provider brazeInAppUrlActionListenerProvider) {
        return new BrazeInitializerAppService_Factory(contextProvider, brazeEnablementObserverProvider, brazeInAppUrlActionListenerProvider);
    }

    public static BrazeInitializerAppService newInstance(Context context, BrazeEnablementObserver brazeEnablementObserver, BrazeInAppUrlActionListener brazeInAppUrlActionListener) {
        return new BrazeInitializerAppService(context, brazeEnablementObserver, brazeInAppUrlActionListener);
    }

    @Override
    public BrazeInitializerAppService get() {
        // The providers are resolved in parameter order each time get runs, and none of the
        // results is cached here.
        return newInstance((Context) this.contextProvider.get(), (BrazeEnablementObserver) this.brazeEnablementObserverProvider.get(), (BrazeInAppUrlActionListener) this.brazeInAppUrlActionListenerProvider.get());
    }
}
