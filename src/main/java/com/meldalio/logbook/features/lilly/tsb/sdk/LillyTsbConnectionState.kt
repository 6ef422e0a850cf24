/*
 * App-level BLE connection states, mapped one to one from RxAndroidBle.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk

enum class LillyTsbConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED
}
