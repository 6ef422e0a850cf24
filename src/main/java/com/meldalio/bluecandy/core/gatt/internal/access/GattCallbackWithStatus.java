/*
 * Packages a finished GATT write as a Kotlin Function1 over an Action, capturing the attribute id
 * and the GattStatus but no data. invoke passes these with the Action to GattConnection.Callback
 * and returns the result. Index 0 goes to the descriptor-write dispatcher and any other index to
 * the characteristic-write dispatcher.
 */
package com.meldalio.bluecandy.core.gatt.internal.access;

import kotlin.jvm.functions.Function1;

import com.meldalio.bluecandy.api.gatt.GattStatus;
import com.meldalio.bluecandy.core.gatt.internal.actions.Action;

public final class GattCallbackWithStatus implements Function1 {
    public final int $id;
    public final GattStatus $status;
    // A descriptor id for index 0, otherwise a characteristic id.
    public final Object $uuid;

    public GattCallbackWithStatus(Object obj, GattStatus gattStatus, int i) {
        this.$id = i;
        this.$uuid = obj;
        this.$status = gattStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$id;
        GattStatus gattStatus = this.$status;
        Object obj2 = this.$uuid;
        // The index mapping is the reverse of GattCallbackWithReader, where 0 means
        // characteristic. An id whose type does not match the index fails with ClassCastException
        // at the cast.
        switch (i) {
            case 0:
                return GattConnection.Callback.dispatchDescriptorWrite((com.meldalio.bluecandy.api.gatt.access.Descriptor.Id) obj2, gattStatus, (Action) obj);
            default:
                return GattConnection.Callback.dispatchCharacteristicWrite((com.meldalio.bluecandy.api.gatt.access.Characteristic.Id) obj2, gattStatus, (Action) obj);
        }
    }
}
