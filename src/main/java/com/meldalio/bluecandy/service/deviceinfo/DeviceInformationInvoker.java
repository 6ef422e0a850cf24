/*
 * Wraps one of eight device information reads as a no-argument Kotlin Function0, so one class can
 * stand in for each read. The constructor fixes the application to read from and an index.
 * invoke() switches on that index and passes the application to the matching static read method on
 * DeviceInformationServerApplication, returning its result as Object.
 */
package com.meldalio.bluecandy.service.deviceinfo;

import kotlin.jvm.functions.Function0;

/** Shared lambda for the device information reads; {@code $arity} selects the read. */
public final class DeviceInformationInvoker implements Function0 {
    /**
     * Read selector fixed at construction. Values 0 to 6 choose manufacturer name, model number,
     * serial number, hardware revision, firmware revision, system id and software revision, in
     * that order. Any other value, negative ones included, falls through to the PnP id read.
     */
    public final int $arity;
    public final DeviceInformationServerApplication receiver;

    public DeviceInformationInvoker(DeviceInformationServerApplication deviceInformationServerApplication, int arity) {
        this.$arity = arity;
        this.receiver = deviceInformationServerApplication;
    }

    @Override
    public final Object invoke() {
        int arity = this.$arity;
        DeviceInformationServerApplication deviceInformationServerApplication = this.receiver;
        // For example, an index of 3 returns readHardwareRevision(receiver), while 7 and 42 both
        // reach the default branch.
        switch (arity) {
            case 0:
                return DeviceInformationServerApplication.readManufacturerName(deviceInformationServerApplication);
            case 1:
                return DeviceInformationServerApplication.readModelNumber(deviceInformationServerApplication);
            case 2:
                return DeviceInformationServerApplication.readSerialNumber(deviceInformationServerApplication);
            case 3:
                return DeviceInformationServerApplication.readHardwareRevision(deviceInformationServerApplication);
            case 4:
                return DeviceInformationServerApplication.readFirmwareRevision(deviceInformationServerApplication);
            case 5:
                return DeviceInformationServerApplication.readSystemId(deviceInformationServerApplication);
            case 6:
                return DeviceInformationServerApplication.readSoftwareRevision(deviceInformationServerApplication);
            default:
                return DeviceInformationServerApplication.readPnpId(deviceInformationServerApplication);
        }
    }
}
