/*
 * Configures events or data for the Bluetooth permission message view, with two callbacks carried
 * alongside the provider. Ids 0 and 1 take a MessageViewEventsBuilder for the permanently-denied
 * and rationale screens. Id 2 and every other value take a MessageViewDataBuilder for the
 * rationale and permanently-denied screens. Both constructors store into the same fields, so which
 * one a caller uses does not affect invoke.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageViewEventsAndDataFunction implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int lambdaId;
    public final BluetoothConnectPermissionMessageViewProvider provider;
    /**
     * Passed before the provider to the events methods, but after it to the data methods.
     */
    public final Function0 firstCallback;
    /**
     * Always passed as the last callback argument, just before the builder.
     */
    public final Function0 secondCallback;

    public MessageViewEventsAndDataFunction(BluetoothConnectPermissionMessageViewProvider bluetoothConnectPermissionMessageViewProvider, Function0 function0, Function0 function02, int i) {
        this.lambdaId = i;
        this.provider = bluetoothConnectPermissionMessageViewProvider;
        this.firstCallback = function0;
        this.secondCallback = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast depends on the id. Ids 0 and 1 need an events builder and 2 or above need a
        // data builder, and a mismatched argument throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return BluetoothConnectPermissionMessageViewProvider.permanentlyDeniedEventsBuilder(this.firstCallback, this.provider, this.secondCallback, (MessageViewEventsBuilder) obj);
            case 1:
                return BluetoothConnectPermissionMessageViewProvider.rationaleEventsBuilder(this.firstCallback, this.provider, this.secondCallback, (MessageViewEventsBuilder) obj);
            case 2:
                return BluetoothConnectPermissionMessageViewProvider.rationaleDataBuilder(this.provider, this.firstCallback, this.secondCallback, (MessageViewDataBuilder) obj);
            default:
                return BluetoothConnectPermissionMessageViewProvider.permanentlyDeniedDataBuilder(this.provider, this.firstCallback, this.secondCallback, (MessageViewDataBuilder) obj);
        }
    }

    /**
     * Takes the callback before the provider, but the fields end up the same as with the other
     * constructor.
     */
    public MessageViewEventsAndDataFunction(Function0 function0, BluetoothConnectPermissionMessageViewProvider bluetoothConnectPermissionMessageViewProvider, Function0 function02, int i) {
        this.lambdaId = i;
        this.firstCallback = function0;
        this.provider = bluetoothConnectPermissionMessageViewProvider;
        this.secondCallback = function02;
    }
}
