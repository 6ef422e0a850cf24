/*
 * Distinct StateChangedPublisher type, adding no members, for Bluetooth state updates.
 */
package com.meldalio.bluecandy.core

interface BluetoothStateChangedPublisher : StateChangedPublisher
