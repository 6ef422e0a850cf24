/*
 * Turns a finished GATT read into a one-argument function. The constructor captures the read
 * target, the DataReader holding the value and the GattStatus. Later, invoke receives an Action
 * and passes all four to a GattConnection.Callback read helper.
 */
package com.meldalio.bluecandy.core.gatt.internal.access;

import com.meldalio.binarydata.DataReader;
import com.meldalio.bluecandy.api.gatt.GattStatus;
import com.meldalio.bluecandy.api.gatt.access.Characteristic;
import com.meldalio.bluecandy.api.gatt.access.Descriptor;
import com.meldalio.bluecandy.core.gatt.internal.actions.Action;

import kotlin.jvm.functions.Function1;

public final class GattReaderCallback implements Function1 {
    /**
     * Picks the helper; target must be a Characteristic.Id when this is 0 and a Descriptor.Id
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final DataReader reader;
    public final GattStatus status;

    public GattReaderCallback(Object obj, DataReader dataReader, GattStatus gattStatus, int i) {
        this.kind = i;
        this.target = obj;
        this.reader = dataReader;
        this.status = gattStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DataReader dataReader = this.reader;
        GattStatus gattStatus = this.status;
        Object obj2 = this.target;
        // Only 0 selects the characteristic read; every other value, such as 1 or -1, falls
        // through to the descriptor read.
        switch (i) {
            case 0:
                return GattConnection.Callback.characteristicReadAction((Characteristic.Id) obj2, dataReader, gattStatus, (Action) obj);
            default:
                return GattConnection.Callback.descriptorReadAction((Descriptor.Id) obj2, dataReader, gattStatus, (Action) obj);
        }
    }
}
