/*
 * Exception subclass with no message or cause, so callers recognise it by its type alone.
 */
package com.meldalio.logbook.common.device.bluetooth

class BleDeviceNotConnectedException : Exception()
