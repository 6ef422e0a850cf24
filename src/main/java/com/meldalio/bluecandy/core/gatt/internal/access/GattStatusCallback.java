/*
 * Turns a finished GATT write into a one-argument function. It captures the target and status,
 * then forwards them with the Action passed to invoke.
 */
package com.meldalio.bluecandy.core.gatt.internal.access;

import com.meldalio.bluecandy.api.gatt.GattStatus;
import com.meldalio.bluecandy.api.gatt.access.Characteristic;
import com.meldalio.bluecandy.api.gatt.access.Descriptor;
import com.meldalio.bluecandy.core.gatt.internal.actions.Action;

import kotlin.jvm.functions.Function1;

public final class GattStatusCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final GattStatus status;

    public GattStatusCallback(Object obj, GattStatus gattStatus, int i) {
        this.kind = i;
        this.target = obj;
        this.status = gattStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        GattStatus gattStatus = this.status;
        Object obj2 = this.target;
        // This mapping is the reverse of GattReaderCallback: kind 0 selects the descriptor write
        // and any other value the characteristic write. So target must be a Descriptor.Id only
        // when kind is 0.
        switch (i) {
            case 0:
                return GattConnection.Callback.descriptorWriteAction((Descriptor.Id) obj2, gattStatus, (Action) obj);
            default:
                return GattConnection.Callback.characteristicWriteAction((Characteristic.Id) obj2, gattStatus, (Action) obj);
        }
    }
}
