package com.meldalio.bluecandy.android

import android.bluetooth.BluetoothProfile
import androidx.annotation.IntDef

/**
 * The connection states Android reports in BluetoothGattCallback.onConnectionStateChange.
 */
@IntDef(
    BluetoothProfile.STATE_DISCONNECTED,
    BluetoothProfile.STATE_CONNECTING,
    BluetoothProfile.STATE_CONNECTED,
    BluetoothProfile.STATE_DISCONNECTING,
)
@Retention(AnnotationRetention.SOURCE)
public annotation class AndroidConnectionState
