/*
 * Fills the content of the Bluetooth permission message view. invoke casts its argument to
 * MessageViewContentBuilder and passes it with the stored provider to the content builder for
 * either the permanently-denied screen or the rationale screen.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.ui.components.messageview.MessageViewContentBuilder;

import kotlin.jvm.functions.Function1;

public final class MessageViewContentFunction implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int lambdaId;
    public final BluetoothConnectPermissionMessageViewProvider provider;

    public MessageViewContentFunction(BluetoothConnectPermissionMessageViewProvider bluetoothConnectPermissionMessageViewProvider, int i) {
        this.lambdaId = i;
        this.provider = bluetoothConnectPermissionMessageViewProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the permanently-denied content. Any other value, such as 1, builds the
        // rationale content.
        switch (this.lambdaId) {
            case 0:
                return BluetoothConnectPermissionMessageViewProvider.permanentlyDeniedContentBuilder(this.provider, (MessageViewContentBuilder) obj);
            default:
                return BluetoothConnectPermissionMessageViewProvider.rationaleContentBuilder(this.provider, (MessageViewContentBuilder) obj);
        }
    }
}
