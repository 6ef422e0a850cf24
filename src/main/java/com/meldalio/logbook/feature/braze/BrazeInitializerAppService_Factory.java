package com.meldalio.logbook.feature.braze;

import android.content.Context;

import zt.Factory;
import zt.g_2;

/**
 * A new service on each get(). The observer and listener come from their providers and are not
 * created here.
 */
public final class BrazeInitializerAppService_Factory implements Factory {
    private final g_2 brazeEnablementObserverProvider;
    private final g_2 brazeInAppUrlActionListenerProvider;
    private final g_2 contextProvider;

    /**
     * The parameter order is context, observer, listener, which differs from the field declaration
     * order. create and get() follow this order.
     */
    private BrazeInitializerAppService_Factory(g_2 contextProvider, g_2 brazeEnablementObserverProvider, g_2 brazeInAppUrlActionListenerProvider) {
        this.contextProvider = contextProvider;
        this.brazeEnablementObserverProvider = brazeEnablementObserverProvider;
        this.brazeInAppUrlActionListenerProvider = brazeInAppUrlActionListenerProvider;
    }

    public static BrazeInitializerAppService_Factory create(g_2 contextProvider, g_2 brazeEnablementObserverProvider, g_2 brazeInAppUrlActionListenerProvider) {
        return new BrazeInitializerAppService_Factory(contextProvider, brazeEnablementObserverProvider, brazeInAppUrlActionListenerProvider);
    }

    public static BrazeInitializerAppService newInstance(Context context, BrazeEnablementObserver brazeEnablementObserver, BrazeInAppUrlActionListener brazeInAppUrlActionListener) {
        return new BrazeInitializerAppService(context, brazeEnablementObserver, brazeInAppUrlActionListener);
    }

    @Override
    public BrazeInitializerAppService get() {
        return newInstance((Context) this.contextProvider.get(), (BrazeEnablementObserver) this.brazeEnablementObserverProvider.get(), (BrazeInAppUrlActionListener) this.brazeInAppUrlActionListenerProvider.get());
    }
}
