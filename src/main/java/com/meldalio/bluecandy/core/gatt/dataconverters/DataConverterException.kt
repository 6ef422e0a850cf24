/*
 * Raised when a value cannot be converted, for example when a field is out of range.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

import com.meldalio.bluecandy.api.BluetoothException

class DataConverterException : BluetoothException {
    constructor(message: String) : super(message)
    constructor(message: String, throwable: Throwable) : super(message, throwable)
}
