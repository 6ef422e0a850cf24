/*
 * Turns one BluecandyImpl and a fixed index into a no-argument Kotlin function, so each index can
 * stand in for a different BluecandyImpl getter. invoke reads the index chosen at construction and
 * forwards to the matching static accessor. It returns that accessor's result as a plain Object,
 * which callers must cast themselves.
 */
package com.meldalio.bluecandy.android;

import kotlin.jvm.functions.Function0;

/* Selects one of the BluecandyImpl suppliers by index. */
public final class BluecandyGetterDispatch implements Function0 {
    /**
     * Set once in the constructor; 0 to 26 pick a named getter, and every other value reaches the
     * default branch.
     */
    public final int index;
    /**
     * The instance handed to whichever static getter the index selects, on every invoke.
     */
    public final BluecandyImpl impl;

    public BluecandyGetterDispatch(BluecandyImpl bluecandyImpl, int i) {
        this.index = i;
        this.impl = bluecandyImpl;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        BluecandyImpl bluecandyImpl = this.impl;
        // Each case returns straight away, so exactly one getter runs per call; for example index
        // 14 calls getLocationProvider and index 23 calls createHandlerThread.
        switch (i) {
            case 0:
                return BluecandyImpl.getBluetoothDeviceFactory(bluecandyImpl);
            case 1:
                return BluecandyImpl.getPairedBluetoothDevices(bluecandyImpl);
            case 2:
                return BluecandyImpl.getDelayProvider(bluecandyImpl);
            case 3:
                return BluecandyImpl.getDeviceConfigSet(bluecandyImpl);
            case 4:
                return BluecandyImpl.getDataConverterFactory(bluecandyImpl);
            case 5:
                return BluecandyImpl.getDeviceConnectionFactory(bluecandyImpl);
            case 6:
                return BluecandyImpl.getDeviceAutoConnectManagerFactory(bluecandyImpl);
            case 7:
                return BluecandyImpl.getDeviceConnectionManagerRx(bluecandyImpl);
            case 8:
                return BluecandyImpl.getClassicScanner(bluecandyImpl);
            case 9:
                return BluecandyImpl.getGattServer(bluecandyImpl);
            case 10:
                return BluecandyImpl.getDispatcherProvider(bluecandyImpl);
            case 11:
                return BluecandyImpl.getLeScanner(bluecandyImpl);
            case 12:
                return BluecandyImpl.getBluetoothGattFactory(bluecandyImpl);
            case 13:
                return BluecandyImpl.getBluetoothProvider(bluecandyImpl);
            case 14:
                return BluecandyImpl.getLocationProvider(bluecandyImpl);
            case 15:
                return BluecandyImpl.getPairedBluetoothDevicesRx(bluecandyImpl);
            case 16:
                return BluecandyImpl.getBluetoothStateChangedPublisher(bluecandyImpl);
            case 17:
                return BluecandyImpl.getLocationStateChangedPublisher(bluecandyImpl);
            case 18:
                return BluecandyImpl.getBondStateReceiver(bluecandyImpl);
            case 19:
                return BluecandyImpl.getBluetoothDeviceBonder(bluecandyImpl);
            case 20:
                return BluecandyImpl.getThreadFactory(bluecandyImpl);
            case 21:
                return BluecandyImpl.getSocketConnectionFactory(bluecandyImpl);
            case 22:
                return BluecandyImpl.getSystemFeatureChecker(bluecandyImpl);
            case 23:
                // createHandlerThread is called again on every invoke with index 23; whether that
                // yields a new thread each time depends on BluecandyImpl.
                return BluecandyImpl.createHandlerThread(bluecandyImpl);
            case 24:
                return BluecandyImpl.getHandler(bluecandyImpl);
            case 25:
                return BluecandyImpl.getGattScope(bluecandyImpl);
            case 26:
                return BluecandyImpl.getArbiter(bluecandyImpl);
            // Catches everything outside 0 to 26, so both 27 and -1 end up here and return
            // getGattConnectionFactory rather than failing.
            default:
                return BluecandyImpl.getGattConnectionFactory(bluecandyImpl);
        }
    }
}
