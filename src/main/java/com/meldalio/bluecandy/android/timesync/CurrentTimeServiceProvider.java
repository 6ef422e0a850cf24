package com.meldalio.bluecandy.android.timesync;

/**
 * What the current time service logic takes from the Android service: the opened GATT server and
 * the callback that answers its read requests.
 */
public interface CurrentTimeServiceProvider {
    CurrentTimeGattServer getCurrentTimeGattServer();

    CurrentTimeCallback getCurrentTimeCallback();
}
