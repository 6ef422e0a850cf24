/*
 * Routes button builder callbacks for the nearby devices permission message view to static methods
 * on BluetoothConnectPermissionMessageViewProvider. Each call passes the stored provider, the
 * stored buttonFactory and the MessageViewButtonBuilder argument, so all four variants share one
 * captured factory. Selectors 0 and 1 build the rationale's primary and secondary buttons, 2 the
 * denied primary, and any other value the denied secondary.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;

// Shared function object for the message view button lambdas; the selector picks which one runs.
public final class BluetoothConnectPermissionMessageViewButtonDispatcher implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final BluetoothConnectPermissionMessageViewProvider provider;
    /**
     * No-argument function captured at construction and handed unchanged to whichever builder the
     * selector picks; invoke never calls it itself.
     */
    public final kotlin.jvm.functions.Function0 buttonFactory;

    public BluetoothConnectPermissionMessageViewButtonDispatcher(BluetoothConnectPermissionMessageViewProvider provider, kotlin.jvm.functions.Function0 buttonFactory, int selector) {
        this.selector = selector;
        this.provider = provider;
        this.buttonFactory = buttonFactory;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0: return BluetoothConnectPermissionMessageViewProvider.buildRationalePrimaryButton(provider, buttonFactory, (MessageViewButtonBuilder) p1);
            case 1: return BluetoothConnectPermissionMessageViewProvider.buildRationaleSecondaryButton(provider, buttonFactory, (MessageViewButtonBuilder) p1);
            case 2: return BluetoothConnectPermissionMessageViewProvider.buildDeniedPrimaryButton(provider, buttonFactory, (MessageViewButtonBuilder) p1);
            default: return BluetoothConnectPermissionMessageViewProvider.buildDeniedSecondaryButton(provider, buttonFactory, (MessageViewButtonBuilder) p1);
        }
    }
}
