/*
 * Dagger component built from LillyDeviceModule whose inject fills LillyBleDevice fields.
 */
package com.priveren.ddcs.lillydevice.common;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {LillyDeviceModule.class})
@Singleton
interface LillyDeviceComponent {
    void inject(LillyBleDevice device);
}
