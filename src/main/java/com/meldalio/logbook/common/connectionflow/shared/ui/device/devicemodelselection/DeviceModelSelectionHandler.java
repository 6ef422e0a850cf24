/*
 * Adapts two one-argument callbacks to Kotlin's Function1. Both go to static methods of
 * DeviceModelSelectionView$onCreate$1, but each expects a different receiver type. The int given
 * to the constructor must match the kind of receiver stored with it.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DeviceModelSelectionHandler implements Function1 {
    public final int $arity;
    public final Object receiver;

    public DeviceModelSelectionHandler(Object obj, int i) {
        this.$arity = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$arity;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                return DeviceModelSelectionView$onCreate$1.a((DeviceModelSelectionView) obj2, (DeviceModelOption) obj);
            // Any selector except 0 expects a DeviceModelOptionListItemAdapter receiver and a List
            // argument. A mismatched pairing throws ClassCastException at these casts.
            default:
                return DeviceModelSelectionView$onCreate$1.c((DeviceModelOptionListItemAdapter) obj2, (List) obj);
        }
    }
}
