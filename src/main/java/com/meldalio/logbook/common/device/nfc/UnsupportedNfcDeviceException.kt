/*
 * An IllegalStateException subclass marking an unsupported NFC device, created without a message.
 */
package com.meldalio.logbook.common.device.nfc

class UnsupportedNfcDeviceException : IllegalStateException()
