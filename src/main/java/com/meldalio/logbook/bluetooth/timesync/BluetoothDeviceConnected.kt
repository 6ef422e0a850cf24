/*
 * Marker event with no data, posted on the event bus.
 */
package com.meldalio.logbook.bluetooth.timesync

import com.meldalio.logbook.common.legacy.eventbus.Event

class BluetoothDeviceConnected() : Event
