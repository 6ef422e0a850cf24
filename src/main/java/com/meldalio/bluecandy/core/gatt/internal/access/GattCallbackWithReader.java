/*
 * Packages a finished GATT read as a Kotlin Function1 over an Action. The constructor captures the
 * attribute id, the DataReader holding the read data and the GattStatus. invoke hands these,
 * together with the Action argument, to GattConnection.Callback. Index 0 goes to the
 * characteristic-read dispatcher and any other index to the descriptor-read dispatcher, and the
 * dispatcher's result is returned.
 */
package com.meldalio.bluecandy.core.gatt.internal.access;

import kotlin.jvm.functions.Function1;

import com.meldalio.binarydata.DataReader;
import com.meldalio.bluecandy.api.gatt.GattStatus;
import com.meldalio.bluecandy.core.gatt.internal.actions.Action;

public final class GattCallbackWithReader implements Function1 {
    public final int $id;
    public final GattStatus $status;
    // A characteristic id for index 0, otherwise a descriptor id.
    public final Object $uuid;
    public final DataReader reader;

    /**
     * The argument order differs from the field order: the id comes first and the index last. The
     * id's type must match the index, because invoke casts it to Characteristic.Id or
     * Descriptor.Id accordingly.
     */
    public GattCallbackWithReader(Object obj, DataReader dataReader, GattStatus gattStatus, int i) {
        this.$id = i;
        this.$uuid = obj;
        this.reader = dataReader;
        this.$status = gattStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$id;
        Object obj2 = this.$uuid;
        DataReader dataReader = this.reader;
        GattStatus gattStatus = this.$status;
        switch (i) {
            case 0:
                return GattConnection.Callback.dispatchCharacteristicRead((com.meldalio.bluecandy.api.gatt.access.Characteristic.Id) obj2, dataReader, gattStatus, (Action) obj);
            default:
                return GattConnection.Callback.dispatchDescriptorRead((com.meldalio.bluecandy.api.gatt.access.Descriptor.Id) obj2, dataReader, gattStatus, (Action) obj);
        }
    }
}
