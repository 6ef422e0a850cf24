package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

// Shared function object for the message view data and events lambdas; the selector picks which one runs.
public final class BluetoothConnectPermissionMessageViewEventsDispatcher implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final kotlin.jvm.functions.Function0 dataFactory;
    public final BluetoothConnectPermissionMessageViewProvider provider;
    public final kotlin.jvm.functions.Function0 eventsFactory;

    public BluetoothConnectPermissionMessageViewEventsDispatcher(kotlin.jvm.functions.Function0 dataFactory, BluetoothConnectPermissionMessageViewProvider provider, kotlin.jvm.functions.Function0 eventsFactory, int selector) {
        this.selector = selector;
        this.dataFactory = dataFactory;
        this.provider = provider;
        this.eventsFactory = eventsFactory;
    }

    /**
     * This sets the same fields as the other constructor and differs only in parameter order. The
     * two kotlin.jvm.functions.Function0 arguments swap silently if passed in the wrong order.
     */
    public BluetoothConnectPermissionMessageViewEventsDispatcher(BluetoothConnectPermissionMessageViewProvider provider, kotlin.jvm.functions.Function0 dataFactory, kotlin.jvm.functions.Function0 eventsFactory, int selector) {
        this.selector = selector;
        this.provider = provider;
        this.dataFactory = dataFactory;
        this.eventsFactory = eventsFactory;
    }

    @Override
    public final Object invoke(Object p1) {
        // Events handlers (0, 1) take dataFactory first, and data handlers (2, 3) take provider
        // first, so each call's argument order must match its target. Any value above 1 expects a
        // MessageViewDataBuilder.
        switch (selector) {
            case 0: return BluetoothConnectPermissionMessageViewProvider.buildRationaleEvents(dataFactory, provider, eventsFactory, (MessageViewEventsBuilder) p1);
            case 1: return BluetoothConnectPermissionMessageViewProvider.buildDeniedEvents(dataFactory, provider, eventsFactory, (MessageViewEventsBuilder) p1);
            case 2: return BluetoothConnectPermissionMessageViewProvider.buildRationaleData(provider, dataFactory, eventsFactory, (MessageViewDataBuilder) p1);
            default: return BluetoothConnectPermissionMessageViewProvider.buildDeniedData(provider, dataFactory, eventsFactory, (MessageViewDataBuilder) p1);
        }
    }
}
