/*
 * Turns card provider steps into one-argument functions for card header and button builders and
 * for user-action handlers, selecting the step by a type code.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument card callback that dispatches to the provider step selected by {@code type}.
 */
public final class EnabledBluetoothCardCallback implements Function1 {
    public final int type;
    public final EnabledBluetoothCardProvider provider;

    public EnabledBluetoothCardCallback(EnabledBluetoothCardProvider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object o) {
        // 0 configures the header, 1 the primary button, 2 handles enabling Bluetooth, and every
        // other value handles dismissal; the argument must match the cast for the chosen type or
        // ClassCastException is thrown.
        switch (type) {
            case 0:
                return EnabledBluetoothCardProvider.configureHeader(provider, (CardHeaderBuilder) o);
            case 1:
                return EnabledBluetoothCardProvider.configurePrimaryButton(provider, (CardButtonBuilder) o);
            case 2:
                return EnabledBluetoothCardProvider.onEnableBluetooth(provider, (UserActionContext) o);
            default:
                return EnabledBluetoothCardProvider.onDismiss(provider, (UserActionContext) o);
        }
    }
}
