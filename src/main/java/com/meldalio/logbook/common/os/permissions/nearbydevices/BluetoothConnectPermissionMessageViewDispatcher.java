/*
 * Routes content builder callbacks for the nearby devices permission message view to
 * BluetoothConnectPermissionMessageViewProvider with the stored provider. Selector 0 builds the
 * rationale content; any other value builds the denied content, so only 0 yields the rationale.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.ui.components.messageview.MessageViewContentBuilder;

// Shared function object for the message view content lambdas; the selector picks which one runs.
public final class BluetoothConnectPermissionMessageViewDispatcher implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final BluetoothConnectPermissionMessageViewProvider provider;

    public BluetoothConnectPermissionMessageViewDispatcher(BluetoothConnectPermissionMessageViewProvider provider, int selector) {
        this.selector = selector;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must be a MessageViewContentBuilder or null, otherwise the cast throws
        // ClassCastException.
        switch (selector) {
            case 0: return BluetoothConnectPermissionMessageViewProvider.buildRationaleContent(provider, (MessageViewContentBuilder) p1);
            default: return BluetoothConnectPermissionMessageViewProvider.buildDeniedContent(provider, (MessageViewContentBuilder) p1);
        }
    }
}
