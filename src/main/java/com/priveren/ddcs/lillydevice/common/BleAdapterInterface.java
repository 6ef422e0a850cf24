/*
 * Abstraction for checking whether the Bluetooth adapter is enabled.
 */
package com.priveren.ddcs.lillydevice.common;

interface BleAdapterInterface {

    public boolean isAdapterEnabled();
}
