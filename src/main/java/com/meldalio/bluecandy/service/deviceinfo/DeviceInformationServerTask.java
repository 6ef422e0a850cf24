/*
 * Wraps a DeviceInformationServerApplication as a no-argument Kotlin function whose result is
 * fixed by a case number chosen at construction. invoke forwards the held application to one of
 * eight static getters on the application class and returns that getter's result unchanged, with
 * no work or state of its own.
 */
package com.meldalio.bluecandy.service.deviceinfo;

import kotlin.jvm.functions.Function0;

public final class DeviceInformationServerTask implements Function0 {
    public final DeviceInformationServerApplication application;
    /**
     * Each value from 0 to 6 picks its own getter. Any other value, negatives included, falls
     * through to getPnpId2.
     */
    public final int caseIndex;

    public DeviceInformationServerTask(DeviceInformationServerApplication deviceInformationServerApplication, int i) {
        this.caseIndex = i;
        this.application = deviceInformationServerApplication;
    }

    @Override
    public final Object invoke() {
        // For example, caseIndex 3 calls getHardwareRevision2, and 99 or -1 both call getPnpId2.
        switch (this.caseIndex) {
            case 0:
                return DeviceInformationServerApplication.getManufacturerName2(this.application);
            case 1:
                return DeviceInformationServerApplication.getModelNumber2(this.application);
            case 2:
                return DeviceInformationServerApplication.getSerialNumber2(this.application);
            case 3:
                return DeviceInformationServerApplication.getHardwareRevision2(this.application);
            case 4:
                return DeviceInformationServerApplication.getFirmwareRevision2(this.application);
            case 5:
                return DeviceInformationServerApplication.getSystemId2(this.application);
            case 6:
                return DeviceInformationServerApplication.getSoftwareRevision2(this.application);
            default:
                return DeviceInformationServerApplication.getPnpId2(this.application);
        }
    }
}
