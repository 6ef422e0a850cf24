/*
 * Holds one DeviceTokenInput, which stays null until the setter is called.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.DeviceTokenInput;

public class DeviceTokenInputWrapper {
    private DeviceTokenInput deviceTokenInput;

    public DeviceTokenInput getDeviceTokenInput() {
        return deviceTokenInput;
    }

    public void setDeviceTokenInput(DeviceTokenInput deviceTokenInput) {
        this.deviceTokenInput = deviceTokenInput;
    }
}
