/*
 * Consumer that passes each DeviceInformation value to an instance method of the
 * InsulinTransmitter it was built with; it keeps no other state and emits nothing back into the
 * stream.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class DeviceInformationConsumer35 implements Consumer {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ DeviceInformationConsumer35(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        this.f$0._lambda$retrieveDeviceInformation$35$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((DeviceInformation) obj);
    }
}
