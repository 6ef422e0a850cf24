/*
 * Configures one button of the Bluetooth permission message view. invoke receives a
 * MessageViewButtonBuilder and passes it, with the stored provider and callback, to one of four
 * static builder methods. The method is chosen by screen (permanently denied or rationale) and by
 * button (primary or secondary).
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageViewButtonFunction implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int lambdaId;
    public final BluetoothConnectPermissionMessageViewProvider provider;
    /**
     * Handed to the selected builder method together with the builder.
     */
    public final Function0 callback;

    public MessageViewButtonFunction(BluetoothConnectPermissionMessageViewProvider bluetoothConnectPermissionMessageViewProvider, Function0 function0, int i) {
        this.lambdaId = i;
        this.provider = bluetoothConnectPermissionMessageViewProvider;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 and 1 are the permanently-denied primary and secondary buttons, and 2 is the rationale
        // primary. Any other value, such as 3, builds the rationale secondary button.
        switch (this.lambdaId) {
            case 0:
                return BluetoothConnectPermissionMessageViewProvider.permanentlyDeniedPrimaryButtonBuilder(this.provider, this.callback, (MessageViewButtonBuilder) obj);
            case 1:
                return BluetoothConnectPermissionMessageViewProvider.permanentlyDeniedSecondaryButtonBuilder(this.provider, this.callback, (MessageViewButtonBuilder) obj);
            case 2:
                return BluetoothConnectPermissionMessageViewProvider.rationalePrimaryButtonBuilder(this.provider, this.callback, (MessageViewButtonBuilder) obj);
            default:
                return BluetoothConnectPermissionMessageViewProvider.rationaleSecondaryButtonBuilder(this.provider, this.callback, (MessageViewButtonBuilder) obj);
        }
    }
}
