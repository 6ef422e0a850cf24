/*
 * Reports ACS security failures; a copy keeps the message and chains the original as cause.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.api.BluetoothException

class AcsSecurityException(message: String, cause: Throwable? = null) :
    BluetoothException(message, cause) {
    override fun createCopy() = AcsSecurityException(message!!, this)
}
