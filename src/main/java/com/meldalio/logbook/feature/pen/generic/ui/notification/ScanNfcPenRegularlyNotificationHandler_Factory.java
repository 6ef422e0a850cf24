/*
 * Builds ScanNfcPenRegularlyNotificationHandler instances for Dagger. create wraps two providers,
 * and each get call pulls a Context and a ResourceProvider from them and passes both to
 * newInstance, which calls the handler's constructor.
 */
package com.meldalio.logbook.feature.pen.generic.ui.notification;

import android.content.Context;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScanNfcPenRegularlyNotificationHandler_Factory implements Factory<ScanNfcPenRegularlyNotificationHandler> {
    private final Provider<Context> contextProvider;
    private final Provider<ResourceProvider> resourceProvider;

    /**
     * The constructor is private, so outside code must go through create to get a factory.
     */
    private ScanNfcPenRegularlyNotificationHandler_Factory(Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public ScanNfcPenRegularlyNotificationHandler get() {
        // Both providers are read again on every get call, so each call builds a new handler.
        // Whether the Context and ResourceProvider behind it are shared depends on how those
        // providers are scoped.
        return newInstance(this.contextProvider.get(), this.resourceProvider.get());
    }

    public static ScanNfcPenRegularlyNotificationHandler_Factory create(Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
        return new ScanNfcPenRegularlyNotificationHandler_Factory(contextProvider, resourceProvider);
    }

    /**
     * This is static, so callers that already hold resolved values can build a handler without any
     * providers.
     */
    public static ScanNfcPenRegularlyNotificationHandler newInstance(Context context, ResourceProvider resourceProvider) {
        return new ScanNfcPenRegularlyNotificationHandler(context, resourceProvider);
    }
}
