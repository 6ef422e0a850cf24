package com.meldalio.logbook.feature.pen.generic.ui.notification;

import android.content.Context;

import com.meldalio.resources.tools.ResourceProvider;

import zt.Factory;
import zt.Provider2;

/**
 * Supplies ScanNfcPenRegularlyNotificationHandler instances. Each get call builds a new handler.
 */
public final class ScanNfcPenRegularlyNotificationHandler_Factory implements Factory<ScanNfcPenRegularlyNotificationHandler> {
    private final Provider2<Context> contextProvider;
    private final Provider2<ResourceProvider> resourceProvider;

    private ScanNfcPenRegularlyNotificationHandler_Factory(Provider2<Context> contextProvider, Provider2<ResourceProvider> resourceProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public ScanNfcPenRegularlyNotificationHandler get() {
        // Context is resolved before ResourceProvider, matching the constructor's parameter order.
        return newInstance(this.contextProvider.get(), this.resourceProvider.get());
    }

    public static ScanNfcPenRegularlyNotificationHandler_Factory create(Provider2<Context> contextProvider, Provider2<ResourceProvider> resourceProvider) {
        return new ScanNfcPenRegularlyNotificationHandler_Factory(contextProvider, resourceProvider);
    }

    /**
     * Lets callers that already hold both dependencies build a handler without providers.
     */
    public static ScanNfcPenRegularlyNotificationHandler newInstance(Context context, ResourceProvider resourceProvider) {
        return new ScanNfcPenRegularlyNotificationHandler(context, resourceProvider);
    }
}
